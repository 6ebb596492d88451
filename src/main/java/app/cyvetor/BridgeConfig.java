/*
 * Holds one shared constant string, built once through LogUtil.copyString when the class loads.
 */
package app.cyvetor;

import com.hammerwise.app.other.LogUtil;

public class BridgeConfig {
    public static final String myUid = LogUtil.copyString("--- MyUID");
}
