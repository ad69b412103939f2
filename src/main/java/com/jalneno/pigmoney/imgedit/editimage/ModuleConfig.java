/*
 * Holds one index constant for the crop function of the editor.
 */
package com.jalneno.pigmoney.imgedit.editimage;

public final class ModuleConfig {

    public static final int INDEX_CROP = 1;  // crop


}
