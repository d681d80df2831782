/*
 * Holds an event's variable elements; because the list starts empty, an empty variables element
 * gives an empty list rather than null.
 */
package com.alnoria.integrationpack.ca.spectrum.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class Variables
{
	@XmlElement(name = "variable")
	List<Variable> variables = new ArrayList<Variable>();

	public List<Variable> getVariables()
	{
		return variables;
	}
}
