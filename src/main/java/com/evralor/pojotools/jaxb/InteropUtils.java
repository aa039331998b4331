/*
 * Converts JAXB-bindable objects to pretty-printed XML and back. Each call builds a new
 * JAXBContext from the object's runtime class.
 */
package com.evralor.pojotools.jaxb;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class InteropUtils {

	public static String marshal(Object object) throws JAXBException, IOException  {
		
		try(StringWriter sw = new StringWriter();) {
			
			JAXBContext jaxbContext = JAXBContext.newInstance(object.getClass());
			 
			Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
			 
			// output pretty printed
			jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			
			jaxbMarshaller.marshal(object, sw);
			
			return sw.toString();
		} 
	}
	
	
	  @SuppressWarnings("unchecked")
	  public static <T> T unmarshall(String xml, T object)
	      throws JAXBException {
			
		// The passed object supplies only its class, and the returned value is a newly built
		// instance.
		JAXBContext jc = JAXBContext.newInstance(object.getClass());
		Unmarshaller unmarshaller = jc.createUnmarshaller();
	
		// parse through a reader with DTDs and external entities disabled
		XMLInputFactory xif = XMLInputFactory.newFactory();
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		
		XMLStreamReader stream;
		try {
			stream = xif.createXMLStreamReader(new StringReader(xml));
		} catch (XMLStreamException e) {
			// Wraps stream-reader setup failures in JAXBException, so callers handle a single
			// exception type.
			throw new JAXBException(e);
		}
		
		// Unmarshalling with an explicit class returns a JAXBElement, so the root element binds
		// even if the class lacks @XmlRootElement.
		return (T) unmarshaller.unmarshal(stream, object.getClass()).getValue();
	  }
	  
}
