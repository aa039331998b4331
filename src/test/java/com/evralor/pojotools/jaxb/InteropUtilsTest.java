/*
 * Round-trips an annotated Person through InteropUtils.marshal and unmarshall. It also checks that
 * a document declaring an external entity that points at a temporary file is refused with a
 * JAXBException, and that the file's text appears nowhere in that exception's stack.
 */
package com.evralor.pojotools.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.evralor.pojotools.primitives.Strings;

public class InteropUtilsTest {

	/**
	 * The root-element annotation lets the class be marshalled as a document root, and its
	 * implicit no-argument constructor lets unmarshalling create instances.
	 */
	@XmlRootElement
	public static class Person {
		private String name;
		private int age;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public int getAge() { return age; }
		public void setAge(int age) { this.age = age; }
	}

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void marshalledXmlUnmarshallsToANewEqualObject() throws Exception {
		Person ada = new Person();
		ada.setName("Ada");
		ada.setAge(36);

		String xml = InteropUtils.marshal(ada);
		assertTrue(xml, xml.contains("<name>Ada</name>") && xml.contains("<age>36</age>"));

		Person target = new Person();
		Person read = InteropUtils.unmarshall(xml, target);
		// unmarshall returns a new object and does not fill in the instance passed to it.
		assertNotSame(target, read);
		assertEquals("Ada", read.getName());
		assertEquals(36, read.getAge());
	}

	@Test
	public void externalEntitiesAreRefused() throws Exception {
		File secret = temp.newFile();
		Files.write(secret.toPath(), "top-secret-text".getBytes(StandardCharsets.UTF_8));
		// The entity's system identifier is the temporary file's URI, so resolving &xxe; would put
		// the file's text into name.
		String xml = "<?xml version=\"1.0\"?><!DOCTYPE person [<!ENTITY xxe SYSTEM \""
				+ secret.toURI() + "\">]><person><name>&xxe;</name></person>";
		try {
			Person read = InteropUtils.unmarshall(xml, new Person());
			fail("unmarshalled name " + read.getName());
		} catch (JAXBException expected) {
			// The whole stack text is searched, including causes, so the file's contents must not
			// appear in any nested message either.
			assertFalse(Strings.stackAsString(expected).contains("top-secret-text"));
		}
	}
}
