/*
 * Declares a client-only class with no fields or methods.
 */
package com.ixvitor.nationraid.security;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class SecurityTicker {
}
