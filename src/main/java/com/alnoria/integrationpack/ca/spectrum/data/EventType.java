/*
 * One event code, such as 0x10001, with the variable tokens of its format text, each written as an
 * attribute element.
 */
package com.alnoria.integrationpack.ca.spectrum.data;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class EventType
{
	String code;
	@XmlElement(name = "attribute")
	List<String> attributes;

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setAttributes(List<String> attributes)
	{
		this.attributes = attributes;
	}
}
