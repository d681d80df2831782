/*
 * Stand-in for CA Spectrum's CORBA SDK: a SpectroSERVER's model domain, read from a landscape file
 * (see CORBAHelper). One record a line, fields split at blanks, numbers as Integer.decode reads them,
 * text after # ignored: domain <id>; modeltype <id> <name> [<base type>];
 * attribute <model type> <id> <name> <value type> rw|ro; enum <attribute> <index> <name>;
 * model <id> <model type> <name>; relation <id> <left model> <right model>.
 */
package com.aprisma.spectrum.core.idl;

import com.aprisma.spectrum.core.idl.CsCAttribute.CsCAttrValList;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCAttrValue;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCOperator_e;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCValue;
import com.aprisma.spectrum.core.idl.CsCException.CsCSpectrumException;
import com.aprisma.spectrum.core.idl.CsCModelDomainPackage.CsCModelPropList;
import com.aprisma.spectrum.core.idl.CsCModelDomainPackage.CsCModelProperties;
import com.aprisma.spectrum.core.idl.CsCRelationPackage.CsCSide_e;
import com.aprisma.spectrum.core.util.CsCorbaUniqueIDHelper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;

public class CsCModelDomain
{
	private List<String[]> records = new ArrayList<String[]>();
	private Path events;

	public CsCModelDomain(Path landscape, Path events) throws IOException
	{
		for (String line : Files.readAllLines(landscape))
		{
			String record = line.replaceAll("#.*", "").trim();
			if (!record.isEmpty())
			{
				records.add(record.split("\\s+"));
			}
		}
		this.events = events;
	}

	List<String[]> find(String kind)
	{
		List<String[]> found = new ArrayList<String[]>();
		for (String[] record : records)
		{
			if (record[0].equals(kind))
			{
				found.add(record);
			}
		}
		return found;
	}

	List<String[]> find(String kind, int field, int value)
	{
		List<String[]> found = find(kind);
		found.removeIf(record -> Integer.decode(record[field]) != value);
		return found;
	}

	private String[] get(String kind, int id) throws CsCSpectrumException
	{
		List<String[]> found = find(kind, 1, id);
		if (found.isEmpty())
		{
			throw new CsCSpectrumException("Unknown " + kind + " 0x" + Integer.toHexString(id));
		}
		return found.get(0);
	}

	// The model type and its base types, nearest first
	List<Integer> lineage(int modelTypeID) throws CsCSpectrumException
	{
		String[] modelType = get("modeltype", modelTypeID);
		List<Integer> lineage = modelType.length > 3 ? lineage(Integer.decode(modelType[3])) : new ArrayList<Integer>();
		lineage.add(0, modelTypeID);
		return lineage;
	}

	public CsCTypeCatalog getTypeCatalog()
	{
		return new CsCTypeCatalog(this);
	}

	public int[] getAssocModelIDList(int relationID, int modelID, CsCSide_e side) throws CsCSpectrumException
	{
		get("model", modelID);
		int field = side == CsCSide_e.CSC_LEFT_SIDE ? 2 : 3;
		List<String[]> relations = find("relation", field, modelID);
		relations.removeIf(relation -> Integer.decode(relation[1]) != relationID);
		return relations.stream().mapToInt(relation -> Integer.decode(relation[5 - field])).toArray();
	}

	public CsCModelProperties getModelProperties(int modelID) throws CsCSpectrumException
	{
		return new CsCModelProperties(modelID, get("model", modelID)[3], Integer.decode(find("domain").get(0)[1]));
	}

	public CsCModelPropList getModelPropListByAttrVal(int attrID, CsCOperator_e operator, CsCValue value) throws CsCSpectrumException
	{
		// This stub rejects every attribute except 0x10001, and every operator except
		// CSC_IS_DERIVED_FROM, with a CsCSpectrumException, although the SDK call takes both as
		// arguments.
		if (attrID != 0x10001 || operator != CsCOperator_e.CSC_IS_DERIVED_FROM)
		{
			throw new CsCSpectrumException("Only the models derived from a model type are looked up");
		}
		get("modeltype", (Integer) value.value);
		List<CsCModelProperties> models = new ArrayList<CsCModelProperties>();
		for (String[] model : find("model"))
		{
			if (lineage(Integer.decode(model[2])).contains(value.value))
			{
				models.add(getModelProperties(Integer.decode(model[1])));
			}
		}
		return new CsCModelPropList(models.toArray(new CsCModelProperties[0]));
	}

	public byte[] createEvent(int modelID, int eventType, CsCAttrValList attrValList) throws CsCSpectrumException, IOException
	{
		get("model", modelID);
		byte[] eventID = HexFormat.of().parseHex(UUID.randomUUID().toString().replace("-", ""));
		String line = CsCorbaUniqueIDHelper.toString(eventID) + " model=0x" + Integer.toHexString(modelID) + " event=0x" + Integer.toHexString(eventType);
		for (CsCAttrValue attrValue : attrValList.list)
		{
			line += " 0x" + Integer.toHexString(attrValue.id) + "=" + attrValue.value;
		}
		Files.write(events, List.of(line), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		return eventID;
	}
}
