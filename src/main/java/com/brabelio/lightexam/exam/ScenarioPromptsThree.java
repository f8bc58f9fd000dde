/*
 * Fills a raw HashMap with nine night-driving light exam prompts under rising integer keys; the
 * high-beam prompt appears at both 18 and 30, so the values are not unique.
 */
package com.brabelio.lightexam.exam;

import java.util.HashMap;

/** 普通考试脚本1 */
class ScenarioPromptsThree extends HashMap {

	/**
	 * Prompts are keyed by autoboxed Integer, so lookups need an exact Integer key. A HashMap
	 * keeps no order.
	 */
	ScenarioPromptsThree() {
		put(0, "下面将进行模拟夜间行驶场景灯光使用的考试，");
		put(5, "请按语音指令在5秒内做出相应的灯光操作。");
		put(10, "夜间在没有路灯，照明不良条件下行驶;");
		put(18, "请将前照灯变换成远光;");
		put(23, "夜间同方向近距离跟车行驶;");
		put(30, "请将前照灯变换成远光;");
		put(35, "夜间与机动车会车;");
		put(41, "夜间在道路上发生故障，妨碍交通又难以移动。");
		put(49, "模拟夜间考试完成请关闭所有灯光，请起步继续完成考试。");
	}
}
