/*
 * An event to create, bound to an event XML root element, carrying the target model id, the event
 * code and its variables.
 */
package com.alnoria.integrationpack.ca.spectrum.data;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Event
{
	Integer modelId;
	Integer eventCode;
	Variables variables;

	public Integer getModelId()
	{
		return modelId;
	}

	public Integer getEventCode()
	{
		return eventCode;
	}

	public Variables getVariables()
	{
		return variables;
	}
}
