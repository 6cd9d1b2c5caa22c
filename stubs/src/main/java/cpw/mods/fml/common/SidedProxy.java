// Plain stand-in for the host (Forge Mod Loader for Minecraft 1.7.10): only what NationRaid calls.
package cpw.mods.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface SidedProxy { String clientSide(); String serverSide(); }
