package com.neusoft.simobile.ggfw.data.shbx.cjbx;

/**
 * 城居保险缴费明细
 */
public class CjbxPayDetailBean {
}
