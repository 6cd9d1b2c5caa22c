// The host example: does Forge's and the server's part of starting a mod, then plays the server and
// its players from lines on standard input. Not part of the mod; see README.md for the line forms.
package host;

import com.mojang.authlib.GameProfile;
import com.ixvitor.nationclans.integration.NationClansAPI;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.*;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ModHost {
    public final MinecraftServer server = new MinecraftServer();
    public final Object mod;
    public Minecraft client;
    private final Class<?> modClass;

    /** Loads the @Mod class as Forge does (on the client side when client is true) and starts the server. */
    public ModHost(File configDir, boolean client) throws Exception {
        modClass = findModClass();
        mod = modClass.newInstance();
        if (client) this.client = new Minecraft(configDir.getAbsoluteFile().getParentFile());
        for (Field f : modClass.getDeclaredFields()) {
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) f.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        // Only pre-initialisation, server starting and server started are fired here; Forge also
        // fires FMLInitializationEvent and FMLPostInitializationEvent between pre-initialisation
        // and the server's start.
        fire(new FMLPreInitializationEvent(configDir));
        fire(new FMLServerStartingEvent(server));
        fire(new FMLServerStartedEvent());
    }

    private void fire(Object event) throws Exception {
        for (Method m : modClass.getMethods())
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
    }

    /** The class whose bytes carry the @Mod annotation, in the class path's folders and jars. */
    private static Class<?> findModClass() throws Exception {
        byte[] marker = "Lcpw/mods/fml/common/Mod;".getBytes(StandardCharsets.UTF_8);
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            Map<String, byte[]> classes = new LinkedHashMap<String, byte[]>();
            if (file.isDirectory()) collect(file, "", classes);
            else if (file.isFile()) {
                JarFile jar = new JarFile(file);
                for (JarEntry e : Collections.list(jar.entries())) if (e.getName().endsWith(".class")) classes.put(e.getName(), read(jar.getInputStream(e)));
                jar.close();
            }
            for (Map.Entry<String, byte[]> c : classes.entrySet()) {
                if (c.getKey().startsWith("cpw/") || indexOf(c.getValue(), marker) < 0) continue;
                Class<?> cls = Class.forName(c.getKey().replace('/', '.').replaceAll("\\.class$", ""), false, ModHost.class.getClassLoader());
                if (cls.isAnnotationPresent(Mod.class)) return cls;
            }
        }
        throw new IllegalStateException("no @Mod class on the class path");
    }

    private static void collect(File dir, String prefix, Map<String, byte[]> out) throws IOException {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) collect(f, prefix + f.getName() + "/", out);
            else if (f.getName().endsWith(".class")) out.put(prefix + f.getName(), read(new FileInputStream(f)));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(); byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close(); return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] part) {
        outer: for (int i = 0; i + part.length <= data.length; i++) { for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer; return i; }
        return -1;
    }

    public EntityPlayerMP player(String name) { return server.func_71203_ab().func_152612_a(name); }

    /** A player joins at the overworld's spawn, with a stable UUID for the name. */
    public EntityPlayerMP login(String name) {
        EntityPlayerMP p = new EntityPlayerMP(null, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        World w = server.func_71218_a(0);
        w.func_72838_d(p);
        p.func_70012_b(0.5, 65, 0.5, 0, 0);
        server.func_71203_ab().field_72404_b.add(p);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(p));
        return p;
    }

    public void logout(String name) {
        EntityPlayerMP p = player(name);
        if (p == null) return;
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(p));
        server.func_71203_ab().field_72404_b.remove(p);
        if (p.field_70170_p != null) p.field_70170_p.field_72996_f.remove(p);
        p.field_71135_a = null;
        if (SimpleNetworkWrapper.clientPlayer == p) SimpleNetworkWrapper.clientPlayer = null;
    }

    /** Connects the player from the in-process game client, as a server in the same process (local). */
    public void connectClient(String name) {
        final EntityPlayerMP p = player(name) != null ? player(name) : login(name);
        client.connect(new EntityClientPlayerMP(new WorldClient(p.field_71093_bK), p.func_146103_bH()), new ServerData("local", "localhost"));
        client.onDisconnect = new Runnable() { public void run() { System.out.println("[host] " + p.func_70005_c_() + " disconnected"); logout(p.func_70005_c_()); } };
        SimpleNetworkWrapper.clientPlayer = p;
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent(true));
    }

    /** The player's client sends one of the mod's messages, built with the constructor that takes that many arguments. */
    public void send(String name, String message, List<String> args) throws Exception {
        Class<?> cls = Class.forName(message.contains(".") ? message : modClass.getPackage().getName() + ".network." + message);
        Object[] values = new Object[args.size()];
        Constructor<?>[] constructors = cls.getConstructors();
        // A number goes to an int parameter before a String one: constructors with fewer Strings come first.
        Arrays.sort(constructors, new Comparator<Constructor<?>>() { public int compare(Constructor<?> x, Constructor<?> y) { return strings(x) - strings(y); } });
        for (Constructor<?> c : constructors) {
            Class<?>[] types = c.getParameterTypes();
            if (types.length != args.size() || !convert(cls, types, args, values)) continue;
            channel().sendToServerAs((IMessage) c.newInstance(values), player(name));
            return;
        }
        throw new IllegalArgumentException("no constructor of " + cls.getSimpleName() + " takes " + args);
    }

    private static int strings(Constructor<?> c) { int n = 0; for (Class<?> t : c.getParameterTypes()) if (t == String.class) n++; return n; }

    private static boolean convert(Class<?> cls, Class<?>[] types, List<String> args, Object[] values) {
        for (int i = 0; i < types.length; i++) {
            String a = args.get(i);
            if (types[i] == String.class) values[i] = a;
            else if (types[i] == int.class) {
                try { values[i] = a.matches("-?\\d+") ? Integer.valueOf(a) : (Integer) cls.getField(a).get(null); }
                catch (Exception e) { return false; }
            } else if (types[i] == boolean.class && a.matches("true|false")) values[i] = Boolean.valueOf(a);
            else return false;
        }
        return true;
    }

    private SimpleNetworkWrapper channel() throws Exception {
        return (SimpleNetworkWrapper) Class.forName(modClass.getPackage().getName() + ".network.NetworkHandler").getField("CHANNEL").get(null);
    }

    /** Runs a command line as the player, or as the console when sender is null. */
    public void command(String name, String line) { server.func_71187_D().func_71556_a(name == null ? server : player(name), line); }

    /** The player hits, then kills, every living entity but players in its world. */
    public void attackAll(String name) {
        EntityPlayerMP p = player(name);
        for (Object o : new ArrayList<Object>(p.field_70170_p.field_72996_f)) {
            if (!(o instanceof EntityLivingBase) || o instanceof EntityPlayerMP) continue;
            EntityLivingBase mob = (EntityLivingBase) o;
            DamageSource source = new DamageSource(p, p);
            // What handlers do with these events is never checked, so the mob always takes its
            // full health as damage and dies, even when a handler cancels the hurt or death event;
            // in Forge, cancelling the hurt event stops the damage and cancelling the death event
            // stops the death.
            MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(mob, source, mob.func_110143_aJ()));
            mob.func_70606_j(0F);
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(mob, source));
            mob.func_70106_y();
        }
    }

    public void die(String name) {
        EntityPlayerMP p = player(name);
        p.func_70606_j(0F);
        // Health is already 0 before the event is posted, and cancelling the death event changes
        // nothing here, while in Forge it keeps the player alive; the damage source names no
        // entity.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(p, new DamageSource(null, null)));
    }

    /** The player comes back at the overworld's spawn with full health. */
    public void respawn(String name) {
        EntityPlayerMP p = player(name);
        if (p.field_70170_p != null) p.field_70170_p.field_72996_f.remove(p);
        // The same player object goes back into the overworld, whereas the game's respawn replaces
        // the server-side player with a new instance.
        server.func_71218_a(0).func_72838_d(p);
        p.func_70012_b(0.5, 65, 0.5, 0, 0);
        p.func_70606_j(p.func_110138_aP());
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerRespawnEvent(p));
    }

    /** Moves the player, into another world when the dimension differs. */
    public void moveTo(String name, double x, double y, double z, int dimension) {
        EntityPlayerMP p = player(name);
        // A dimension change here posts no PlayerChangedDimensionEvent, unlike Forge's transfer
        // between dimensions, which fires one.
        if (p.field_71093_bK != dimension || p.field_70170_p == null) { if (p.field_70170_p != null) p.field_70170_p.field_72996_f.remove(p); server.func_71218_a(dimension).func_72838_d(p); }
        p.func_70634_a(x, y, z);
    }

    public void hold(String name, String item, int count) {
        Item it = (Item) Item.field_150901_e.func_82594_a(item);
        if (it == null) throw new IllegalArgumentException("unknown item " + item);
        EntityPlayerMP p = player(name);
        p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = new ItemStack(it, count, 0);
    }

    /** N server ticks at 20 a second of wall time. */
    public void tick(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            long started = System.currentTimeMillis();
            // Each tick posts only the server tick's two phases; Forge also posts world and player
            // tick events on every tick.
            FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            Thread.sleep(Math.max(0, 50 - (System.currentTimeMillis() - started)));
        }
    }

    public void stop() throws Exception {
        // Forge follows the stopping event with FMLServerStoppedEvent once the server has shut
        // down; only the stopping event is fired here.
        fire(new FMLServerStoppingEvent());
        MinecraftServer.stopped();
    }

    /** Plays one input line; see README.md for the forms. */
    public void play(String line) throws Exception {
        List<String> w = words(line);
        if (w.isEmpty() || w.get(0).startsWith("#")) return;
        String a = w.get(0), b = w.size() > 1 ? w.get(1) : "";
        if (a.startsWith("/")) command(null, line.trim());
        else if (a.equals("login")) login(b);
        else if (a.equals("logout")) logout(b);
        else if (a.equals("op")) server.func_71203_ab().addOp(player(b).func_146103_bH());
        else if (a.equals("money")) net.milkbowl.vault.economy.Economy.setBalance(b, Double.parseDouble(w.get(2)));
        else if (a.equals("clan")) darkclans.DarkClans.setClan(b, w.get(2), Integer.parseInt(w.get(3)));
        else if (a.equals("tick")) tick(Integer.parseInt(b));
        else if (a.equals("clans")) System.out.println("[host] NationClans: " + NationClansAPI.summary());
        else if (player(a) == null) System.out.println("[host] unknown line or player offline: " + line);
        else if (b.startsWith("/")) command(a, line.trim().substring(a.length()).trim());
        else if (b.equals("send")) send(a, w.get(2), w.subList(3, w.size()));
        else if (b.equals("at")) moveTo(a, Double.parseDouble(w.get(2)), Double.parseDouble(w.get(3)), Double.parseDouble(w.get(4)), w.size() > 5 ? Integer.parseInt(w.get(5)) : player(a).field_71093_bK);
        else if (b.equals("hold")) hold(a, w.get(2), w.size() > 3 ? Integer.parseInt(w.get(3)) : 1);
        else if (b.equals("tab")) System.out.println("[host] " + server.func_71187_D().func_71558_b(player(a), line.substring(line.indexOf("/") + 1)));
        else if (b.equals("attack")) attackAll(a);
        else if (b.equals("die")) die(a);
        else if (b.equals("respawn")) respawn(a);
        else System.out.println("[host] unknown line: " + line);
    }

    /** Words split at spaces; "quoted words" stay one, and "" is an empty word. */
    static List<String> words(String line) {
        List<String> out = new ArrayList<String>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
        while (m.find()) out.add(m.group(1) != null ? m.group(1) : m.group(2));
        return out;
    }

    /** Arguments: [config folder] [--client NAME]. Reads lines from standard input until "stop" or its end. */
    public static void main(String[] args) throws Exception {
        String configDir = "run/config", clientName = null;
        for (int i = 0; i < args.length; i++) { if (args[i].equals("--client")) clientName = args[++i]; else configDir = args[i]; }
        ModHost host = new ModHost(new File(configDir), clientName != null);
        System.out.println("[host] server started, mod " + host.modClass.getName() + " loaded" + (clientName != null ? " on the client side" : ""));
        if (clientName != null) host.connectClient(clientName);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            if (!line.trim().isEmpty()) System.out.println("> " + line.trim());
            try { host.play(line); } catch (Exception e) { System.out.println("[host] error: " + e); }
        }
        host.stop();
        System.out.println("[host] server stopped");
    }
}
