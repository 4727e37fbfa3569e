/*
 * Holds one list of CodeListDTO rows and one of AreacodeDTO rows; an unfilled list is null, and
 * DatabaseManager's insert methods skip a null list.
 */
package com.neusoft.simobile.ggfw.data.common;

import java.util.List;

/**
 * 代码表：代码(aa10)和行政区划(aa26)
 */
public class CodeListParam {
	private List<CodeListDTO> listCodeDTO;
	private List<AreacodeDTO> listAreaDTO;

	public List<CodeListDTO> getListCodeDTO() {
		return listCodeDTO;
	}

	public List<AreacodeDTO> getListAreaDTO() {
		return listAreaDTO;
	}
}
