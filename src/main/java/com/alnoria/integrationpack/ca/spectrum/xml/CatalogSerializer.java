/*
 * Marshals an event-type or model-type catalog to an indented XML file at the given path, with
 * both public methods going through one private helper.
 */
package com.alnoria.integrationpack.ca.spectrum.xml;

import com.alnoria.integrationpack.ca.spectrum.data.EventTypes;
import com.alnoria.integrationpack.ca.spectrum.data.ModelType;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class CatalogSerializer
{
	public static void encodeEventTypes(String path, EventTypes eventTypes) throws JAXBException
	{
		encode(path, eventTypes);
	}

	public static void encodeModelType(String path, ModelType modelType) throws JAXBException
	{
		encode(path, modelType);
	}

	private static void encode(String path, Object catalog) throws JAXBException
	{
		// Building the context from the runtime class lets one helper serve both root types; a
		// null catalog fails here with a NullPointerException.
		Marshaller marshaller = JAXBContext.newInstance(catalog.getClass()).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(catalog, new File(path));
	}
}
