package com.neusoft.simobile.ggfw.data.ldjy.ks;

/**
 * 考试个人状态
 */
public class KsInfoPersonStateBean {
}
