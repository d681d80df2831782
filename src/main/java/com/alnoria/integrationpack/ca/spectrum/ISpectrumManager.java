/*
 * Queries and updates made against a connected Spectrum server. It reads model-type attributes,
 * associated models, models of a type and the full model-type list, and it creates events. Every
 * method reports server failures through CsCSpectrumException or Throwable.
 */
package com.alnoria.integrationpack.ca.spectrum;

import com.aprisma.spectrum.core.idl.CsCAttribute.CsCAttrValue;
import com.aprisma.spectrum.core.idl.CsCException.CsCSpectrumException;
import com.alnoria.integrationpack.ca.spectrum.data.Attribute;
import com.alnoria.integrationpack.ca.spectrum.data.Model;

import java.util.List;
import java.util.Map;

public interface ISpectrumManager {
	
	public List<Attribute> getModelTypeAttributes(Integer modelTypeId) throws CsCSpectrumException;
	
	public List<Model> getAssociatedModels(Integer modelId) throws CsCSpectrumException;
	
	public List<Model> getModelsByModelTypeId(Integer modelTypeId) throws CsCSpectrumException;
	
	public Map<Integer, String> getAllModelTypes() throws CsCSpectrumException;
	
	/**
	 * Returns the new event's unique ID as a string.
	 */
	public String createEvent(Integer modelId, Integer eventCode, List<CsCAttrValue> csCAttrValueList) throws Throwable;
}
