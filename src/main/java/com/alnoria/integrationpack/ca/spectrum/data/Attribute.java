/*
 * One model-type attribute as written to the XML catalog; JAXB reads the fields directly, so the
 * class has no getters.
 */
package com.alnoria.integrationpack.ca.spectrum.data;

public class Attribute
{
	String id;
	String label;
	String type;
	boolean readOnly;
	/**
	 * When this is null, JAXB writes no attributeChoices element.
	 */
	AttributeChoices attributeChoices;

	public void setId(String id)
	{
		this.id = id;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}

	public void setAttributeChoices(AttributeChoices attributeChoices)
	{
		this.attributeChoices = attributeChoices;
	}
}
