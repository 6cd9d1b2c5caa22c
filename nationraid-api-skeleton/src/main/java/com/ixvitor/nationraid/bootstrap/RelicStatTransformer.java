/*
 * Rewrites JRMCoreH as it loads so that its static stat methods pass each int result through
 * RelicBuffs.modifyStat before returning. It patches every IRETURN in the primary stat(Entity, six
 * ints, float) method and in a stat(int, EntityPlayer, int, int, float) variant. It writes the
 * class back only if the primary method was patched, and only then sets RelicHookStatus.ready. A
 * mismatch or an exception returns the untouched bytes.
 */
package com.ixvitor.nationraid.bootstrap;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Injects the runtime relic boost only into valid JRM stat returns.
 */
public final class RelicStatTransformer implements IClassTransformer {
    public byte[] transform(String name, String transformedName, byte[] data) {
        // Either the raw name or the transformed name may match. Null bytes and all other classes
        // pass through unchanged.
        if (data == null || !("JinRyuu.JRMCore.JRMCoreH".equals(name)
                || "JinRyuu.JRMCore.JRMCoreH".equals(transformedName))) return data;
        try {
            ClassNode classNode = new ClassNode();
            new ClassReader(data).accept(classNode, 0);
            int patched = 0;
            boolean primaryFound = false;
            for (Object item : classNode.methods) {
                MethodNode method = (MethodNode) item;
                boolean primarySignature = "(Lnet/minecraft/entity/Entity;IIIIIIF)I".equals(method.desc);
                boolean proxySignature = "(ILnet/minecraft/entity/player/EntityPlayer;IIF)I".equals(method.desc);
                if (!"stat".equals(method.name) || (!primarySignature && !proxySignature) || (method.access & Opcodes.ACC_STATIC) == 0) continue;
                // A variant that calls a stat method with the primary descriptor is left alone.
                // The patched primary already boosts that result, so patching both would apply the
                // boost twice.
                if (primarySignature) primaryFound = true; else {
                    boolean delegatesToPrimary = false;
                    for (AbstractInsnNode instruction = method.instructions.getFirst(); instruction != null; instruction = instruction.getNext()) {
                        if (instruction instanceof MethodInsnNode && "stat".equals(((MethodInsnNode) instruction).name)
                                && "(Lnet/minecraft/entity/Entity;IIIIIIF)I".equals(((MethodInsnNode) instruction).desc)) delegatesToPrimary = true;
                    }
                    if (delegatesToPrimary) continue;
                }
                boolean alreadyPatched = false;
                for (AbstractInsnNode instruction = method.instructions.getFirst(); instruction != null; instruction = instruction.getNext()) {
                    if (instruction instanceof MethodInsnNode && "com/ixvitor/nationraid/encounter/RelicBuffs".equals(((MethodInsnNode) instruction).owner)) alreadyPatched = true;
                }
                // Finding an existing RelicBuffs call returns the original bytes for the whole
                // class. This drops any edits made to earlier methods in this pass and leaves
                // ready false.
                if (alreadyPatched) return data;
                // A new local slot past all existing ones holds the return value; one slot is
                // enough for an int.
                int result = method.maxLocals++;
                for (AbstractInsnNode instruction = method.instructions.getFirst(); instruction != null;) {
                    AbstractInsnNode next = instruction.getNext();
                    // The inserted code lands before the current IRETURN, so forward iteration
                    // never revisits it.
                    if (instruction.getOpcode() == Opcodes.IRETURN) {
                        InsnList inserted = new InsnList();
                        inserted.add(new VarInsnNode(Opcodes.ISTORE, result));
                        // Primary methods hold the Entity in slot 0 and the first int in slot 1;
                        // the variant holds the int in slot 0 and the EntityPlayer in slot 1.
                        // Example: a return value of 120 is stored, then modifyStat(entity,
                        // firstInt, 120) runs, and its result is what IRETURN returns.
                        inserted.add(new VarInsnNode(Opcodes.ALOAD, primarySignature ? 0 : 1));
                        inserted.add(new VarInsnNode(Opcodes.ILOAD, primarySignature ? 1 : 0));
                        inserted.add(new VarInsnNode(Opcodes.ILOAD, result));
                        inserted.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "com/ixvitor/nationraid/encounter/RelicBuffs",
                                "modifyStat", "(Lnet/minecraft/entity/Entity;II)I", false));
                        method.instructions.insertBefore(instruction, inserted);
                        patched++;
                    }
                    instruction = next;
                }
            }
            // A patched variant alone is not enough; without the primary method, the edits are
            // discarded.
            if (patched == 0 || !primaryFound) {
                System.err.println("[NationRaid] JRM stat signature unsupported: relic JRM bonuses unavailable.");
                return data;
            }
            // COMPUTE_MAXS lets ASM recompute max stack and max locals after the extra pushes and
            // the new slot.
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            classNode.accept(writer);
            RelicHookStatus.ready = true;
            System.out.println("[NationRaid] Relic stat hook installed (" + patched + " returns).");
            return writer.toByteArray();
        } catch (Exception error) {
            System.err.println("[NationRaid] Relic stat hook skipped safely: " + error);
            return data;
        }
    }
}
