/*
 * Wraps the choice list so that each choice is written as an attributeChoice element inside one
 * attributeChoices element.
 */
package com.alnoria.integrationpack.ca.spectrum.data;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class AttributeChoices
{
	@XmlElement(name = "attributeChoice")
	List<AttributeChoice> attributeChoices;

	public void setAttributeChoices(List<AttributeChoice> attributeChoices)
	{
		this.attributeChoices = attributeChoices;
	}
}
