/*
 * Root of the event-type catalog, written as an eventTypes element holding one eventType element
 * per entry.
 */
package com.alnoria.integrationpack.ca.spectrum.data;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class EventTypes
{
	@XmlElement(name = "eventType")
	List<EventType> eventTypes;

	public void setEventTypes(List<EventType> eventTypes)
	{
		this.eventTypes = eventTypes;
	}
}
