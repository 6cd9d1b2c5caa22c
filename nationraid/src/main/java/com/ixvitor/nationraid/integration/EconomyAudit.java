package com.ixvitor.nationraid.integration;

import com.ixvitor.nationraid.NationRaid;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Logger;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Appends one line per money movement (CHARGE, REFUND, PAYOUT, PENDING_PAYOUT) to
 * data/economy_audit.log beside the statistics. A failed write is only logged, so the caller goes on.
 */
public final class EconomyAudit {
    private EconomyAudit() {}

    public static synchronized void log(EntityPlayerMP p, String reason, long delta, String detail) {
        try {
            File dir = new File(NationRaid.configDir, "data"); if (!dir.exists()) dir.mkdirs();
            Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, "economy_audit.log"), true), "UTF-8");
            try { w.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + p.func_70005_c_() + " " + p.func_110124_au() + " " + reason + " " + delta + " " + detail + "\n"); }
            finally { w.close(); }
        } catch (Throwable error) {
            Logger.getLogger("NationRaid").warning("[NationRaid] Falha ao gravar auditoria economica: " + error);
        }
    }
}
