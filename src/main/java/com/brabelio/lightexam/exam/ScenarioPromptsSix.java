/*
 * Maps integer keys to the Chinese voice prompts of one night-driving light exam script, filled
 * once in the constructor and read back as a raw HashMap.
 */
package com.brabelio.lightexam.exam;

import java.util.HashMap;

/** 普通考试脚本4 */
class ScenarioPromptsSix extends HashMap {

	/**
	 * The scene at key 30 differs from the other scenarios, and the closing prompt is at key 44.
	 */
	ScenarioPromptsSix() {
		put(0, "下面将进行模拟夜间行驶场景灯光使用的考试，");
		put(5, "请按语音指令在5秒内做出相应的灯光操作。");
		put(10, "夜间在没有路灯，照明不良条件下行驶;");
		put(18, "请将前照灯变换成远光;");
		put(23, "夜间同方向近距离跟车行驶;");
		put(30, "夜间通过没有交通信号灯控制的路口;");
		put(35, "夜间在道路上发生故障，妨碍交通又难以移动。");
		put(44, "模拟夜间考试完成请关闭所有灯光，请起步继续完成考试。");
	}
}
