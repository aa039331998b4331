/*
 * Tests the bean conversions in Objects. convertObjectToMap gives one entry per readable property,
 * including "class" from getClass, and a getter that throws surfaces as InvalidMappingException.
 * mapToObject sets properties on the instance it is given and returns that same instance.
 */
package com.evralor.pojotools.primitives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.evralor.pojotools.exceptions.InvalidMappingException;

public class ObjectsTest {

	public static class Item {
		/**
		 * The default "pen" shows that map values are read from the live instance.
		 */
		private String name = "pen";
		private int count;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public int getCount() { return count; }
		public void setCount(int count) { this.count = count; }
	}

	public static class Broken {
		public String getValue() { throw new IllegalStateException("no value"); }
	}

	@Test
	public void convertObjectToMapGivesEachReadableProperty() throws Exception {
		Map<String, Object> map = Objects.convertObjectToMap(new Item());
		assertEquals("pen", map.get("name"));
		assertEquals(0, map.get("count"));
		assertEquals(Item.class, map.get("class"));
		// There are three entries because getClass counts as a readable property alongside name
		// and count.
		assertEquals(3, map.size());
	}

	@Test(expected = InvalidMappingException.class)
	public void aThrowingGetterGivesInvalidMappingException() throws Exception {
		Objects.convertObjectToMap(new Broken());
	}

	@Test
	public void mapToObjectFillsTheSameInstance() throws Exception {
		Item item = new Item();
		Map<String, Object> map = new HashMap<>();
		map.put("name", "ink");
		// The string "7" is converted to the int property count, as the assertion on getCount
		// shows.
		map.put("count", "7");
		assertSame(item, Objects.mapToObject(map, item));
		assertEquals("ink", item.getName());
		assertEquals(7, item.getCount());
	}
}
