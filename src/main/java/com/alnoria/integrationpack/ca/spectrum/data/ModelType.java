/*
 * Root of one model type's catalog file, holding the id as hex text such as 0x1004b, the name, and
 * each attribute as an attribute element.
 */
package com.alnoria.integrationpack.ca.spectrum.data;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ModelType
{
	String id;
	String name;
	@XmlElement(name = "attribute")
	List<Attribute> attributes;

	public void setId(String id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setAttributes(List<Attribute> attributes)
	{
		this.attributes = attributes;
	}
}
