/*
 * Checks the ID-number and password-rank rules in Tools on plain values, without an Android
 * runner.
 */
package com.neusoft.simobile.ggfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import si.fenvomex.util.NMConstants;
import si.fenvomex.util.Tools;

public class ToolsTest {

	@Test
	public void idNumberIsFifteenDigitsOrSeventeenAndAMatchingCheckCharacter() {
		// Fifteen digits pass as they are. Eighteen characters need seventeen digits plus a
		// matching check character, and a lowercase x counts.
		assertTrue(Tools.isIDNum("130302800512123"));
		assertTrue(Tools.isIDNum("130302198005121237"));
		assertTrue(Tools.isIDNum("13030219900101456x"));
		// Differs from the valid number above only in its last character, so the check character
		// really is verified.
		assertFalse(Tools.isIDNum("130302198005121238"));
		assertFalse(Tools.isIDNum("13030219800512123"));
		assertFalse(Tools.isIDNum("13030219800512123A"));
		// Null gives false rather than an exception.
		assertFalse(Tools.isIDNum(null));
	}

	@Test
	public void passwordRankCountsKindsOfCharacters() {
		// One kind of character ranks LOW, two rank MID and three rank HIGH. The string abc中文
		// ranks the same as two kinds.
		assertEquals(NMConstants.PASSWORD_STRENGTH_LOW, Tools.checkPassWordRank("123456"));
		assertEquals(NMConstants.PASSWORD_STRENGTH_LOW, Tools.checkPassWordRank("#$%"));
		assertEquals(NMConstants.PASSWORD_STRENGTH_MID, Tools.checkPassWordRank("abc123"));
		assertEquals(NMConstants.PASSWORD_STRENGTH_MID, Tools.checkPassWordRank("abc中文"));
		assertEquals(NMConstants.PASSWORD_STRENGTH_HIGH, Tools.checkPassWordRank("a1#"));
	}
}
