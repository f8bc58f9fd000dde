/*
 * Shares scenario one's prompts through index 36, then has fog driving at 42 and the closing
 * prompt at 46 where scenario one has the breakdown prompt.
 */
package com.brabelio.lightexam.exam;

import java.util.HashMap;

class ScenarioPromptsTwo extends HashMap {

    ScenarioPromptsTwo() {
        super();
        this.put(0, "下面将进行模拟夜间行驶场景灯光使用的考试，");
        this.put(5, "请按语音指令在5秒内做出相应的灯光操作。");
        this.put(10, "夜间在没有路灯，照明不良条件下行驶;");
        this.put(18, "请将前照灯变换成远光;");
        this.put(23, "夜间在窄路与非机动车会车;");
        this.put(30, "请将前照灯变换成远光;");
        this.put(36, "夜间同方向近距离跟车行驶;");
        this.put(42, "雾天行驶。");
        this.put(46, "模拟夜间考试完成请关闭所有灯光，请起步继续完成考试。");
    }
}
