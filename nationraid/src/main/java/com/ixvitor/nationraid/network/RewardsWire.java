/*
 * Turns a JSON string into bytes in a Netty buffer and back, using either a length-prefixed UTF-8
 * string or a marked, size-capped GZIP block. write picks the format from the UTF-8 byte count.
 * read tells the two formats apart by peeking at the first four bytes without consuming them, so
 * both sides must agree on MAGIC and the limits below.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Wire encoder for the reward catalogue: plain UTF-8 when small, GZIP with a magic header when large. */
public final class RewardsWire {

    /**
     * Sentinel int written before a compressed block; read compares the buffer's first four bytes
     * against it.
     */
    private static final int MAGIC = -110012;
    /**
     * Cap on uncompressed bytes, checked before compressing in write and again while inflating in
     * read.
     */
    private static final int MAX_RAW = 8 * 1024 * 1024;
    private static final int MAX_PACKED = 1024 * 1024;

    private RewardsWire() {}

    /**
     * Oversize input does not throw here: the failure is logged and an empty JSON object is sent
     * instead, so the receiver still gets a value it can parse.
     */
    public static void write(ByteBuf out, String json) {
        if (json == null) json = "{}";
        byte[] raw = json.getBytes(StandardCharsets.UTF_8);
        // Payloads of 16,000 bytes or fewer take the plain string path; a 20,000-byte catalogue
        // takes the GZIP branch instead.
        if (raw.length <= 16_000) { ByteBufUtils.writeUTF8String(out, json); return; }
        try {
            if (raw.length > MAX_RAW) throw new IOException("Reward catalogue exceeds 8 MiB");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bytes);
            gzip.write(raw); gzip.close();
            byte[] packed = bytes.toByteArray();
            // The compressed size is checked too, because read rejects any block longer than
            // MAX_PACKED.
            if (packed.length > MAX_PACKED) throw new IOException("Compressed reward catalogue exceeds 1 MiB");
            out.writeInt(MAGIC);
            out.writeInt(packed.length);
            out.writeBytes(packed);
        } catch (IOException error) {
            Logger.getLogger("NationRaid").log(Level.SEVERE,
                    "Catalogo de recompensas nao enviado; reduza seu tamanho", error);
            ByteBufUtils.writeUTF8String(out, "{}");
        }
    }

    public static String read(ByteBuf in) {
        // getInt at readerIndex does not advance the index, so a plain string is still read from
        // its own length prefix.
        if (in.readableBytes() < 4 || in.getInt(in.readerIndex()) != MAGIC)
            return ByteBufUtils.readUTF8String(in);
        in.readInt();
        if (in.readableBytes() < 4) throw new IllegalArgumentException("Truncated reward header");
        int length = in.readInt();
        // The block must fill the rest of the buffer exactly, so nothing may follow it in the same
        // message.
        if (length < 1 || length > MAX_PACKED || length != in.readableBytes())
            throw new IllegalArgumentException("Invalid reward payload length");
        byte[] packed = new byte[length];
        in.readBytes(packed);
        try {
            GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(packed));
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try {
                byte[] block = new byte[4096];
                int count;
                while ((count = gzip.read(block)) != -1) {
                    // Inflation stops at MAX_RAW bytes of output, which bounds memory whatever the
                    // compressed size is.
                    if (raw.size() + count > MAX_RAW) throw new IOException("Reward decompression limit exceeded");
                    raw.write(block, 0, count);
                }
            } finally {
                gzip.close();
            }
            return new String(raw.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException error) {
            throw new IllegalArgumentException("Invalid compressed rewards", error);
        }
    }
}
