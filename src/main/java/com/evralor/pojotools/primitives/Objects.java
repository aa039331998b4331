/*
 * Copies JavaBean properties between an object and a name-to-value map in either direction.
 * Reflection failures are wrapped in InvalidMappingException.
 */
package com.evralor.pojotools.primitives;

import com.evralor.pojotools.exceptions.InvalidMappingException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;

public class Objects {

	public static Map<String, Object> convertObjectToMap(Object vo) throws InvalidMappingException {
		
		try {
			
			Map<String, Object> m = new HashMap<>();
	        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	        // Introspector normally also reports the read-only "class" property from getClass(),
	        // so the map gets a "class" entry besides the bean's own getters.
	        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
	            Method reader = pd.getReadMethod();
	            // Write-only properties have no getter and are left out.
	            if (null != reader) {
	                m.put(pd.getName(), reader.invoke(vo));
	            }
	        }
		    
			return m;
	        
		} catch(IntrospectionException | IllegalAccessException | IllegalArgumentException | InvocationTargetException  e) {
			throw new InvalidMappingException("Failed to convert object to map. Please verify bean mappings.", e);
		}
	}
	
	public static <T> T mapToObject(Map<String, Object> map, T object) throws InvalidMappingException {
		
		try {
			 
			// Fills the given instance in place and returns that same instance. Map keys are
			// matched to the bean's setter property names.
			BeanUtils.populate(object, map);
			return object;
		
		}catch(IllegalAccessException | InvocationTargetException e) {
			throw new InvalidMappingException("Failed to convert map to object. Please verify bean mappings.", e);
		}
	}
}
