/*
 * A named value of an attribute, such as Normal with 0; JAXB needs the empty constructor.
 */
package com.alnoria.integrationpack.ca.spectrum.data;

public class AttributeChoice
{
	String name;
	String value;

	public AttributeChoice()
	{
	}

	public AttributeChoice(String name, String value)
	{
		this.name = name;
		this.value = value;
	}
}
