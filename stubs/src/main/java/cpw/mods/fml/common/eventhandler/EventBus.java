// Plain stand-in for the host (Forge Mod Loader for Minecraft 1.7.10): only what NationRaid calls.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Dispatches a posted event to every registered @SubscribeEvent method whose parameter accepts it. */
public class EventBus {
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public void register(Object target) {
        for (Method m : target.getClass().getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1) listeners.add(new Object[]{target, m});
    }

    public void unregister(Object target) {
        for (int i = listeners.size() - 1; i >= 0; i--) if (listeners.get(i)[0] == target) listeners.remove(i);
    }

    public boolean post(Event event) {
        // Listeners run in registration order and priority is ignored, unlike FML.
        for (Object[] l : new ArrayList<Object[]>(listeners)) {
            Method m = (Method) l[1];
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            try { m.invoke(l[0], event); }
            catch (InvocationTargetException e) { throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause()); }
            catch (IllegalAccessException e) { throw new RuntimeException(e); }
        }
        // Always false, whereas FML reports whether the event was canceled.
        return false;
    }
}
