package com.neusoft.simobile.ggfw.data.ldjy.ks;

/**
 * 我参与考试的详细信息
 */
public class KsMyStateDetailAllInfoBean {
}
