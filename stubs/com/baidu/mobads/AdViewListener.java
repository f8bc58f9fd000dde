/*
 * Stand-in for the ad network's listener interface (an ad service is not rebuilt here): only the type
 * that AdView.setListener takes; the stand-in AdView never calls it.
 */
package com.baidu.mobads;

public interface AdViewListener {
}
