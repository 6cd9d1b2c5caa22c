// Plain stand-in for the host (LaunchWrapper, which starts Minecraft 1.7.10 with Forge): only what NationRaid calls.
package net.minecraft.launchwrapper;

/** Gets each class's bytes as it loads and returns the bytes to define. */
public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
