/*
 * A model found on the server, with its id, its name and the id of its model domain; the Integer
 * fields stay null until they are set.
 */
package com.alnoria.integrationpack.ca.spectrum.data;

public class Model
{
	Integer id;
	String name;
	Integer modelDomainId;

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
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

	public Integer getModelDomainId()
	{
		return modelDomainId;
	}

	public void setModelDomainId(Integer modelDomainId)
	{
		this.modelDomainId = modelDomainId;
	}
}
