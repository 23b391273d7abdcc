package com.daltadex.teams.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The platform's native crash record (the tombstone protobuf the system keeps as the trace of a
 * REASON_CRASH_NATIVE exit), read from its wire format. Only the fields the app reports are kept;
 * every other field is skipped.
 */
public final class TombstoneProtos {

    private TombstoneProtos() {
    }

    /** The CPU architecture of the crashed process. */
    public enum Architecture {
        ARM32(0), ARM64(1), X86(2), X86_64(3), RISCV64(4), NONE(5), UNRECOGNIZED(-1);

        private final int value;

        Architecture(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        public static Architecture forNumber(int value) {
            for (Architecture architecture : values()) {
                if (architecture.value == value) {
                    return architecture;
                }
            }
            return UNRECOGNIZED;
        }
    }

    /** The crash record of one process. */
    public static final class Tombstone {
        private Architecture arch = Architecture.ARM32;
        private String buildFingerprint = "";
        private int pid;
        private int tid;
        private int uid;
        private int processUptime;
        private Signal signalInfo = new Signal();
        private String abortMessage = "";
        private final Map<Integer, Thread> threads = new HashMap<>();

        public static Tombstone parseFrom(InputStream input) throws IOException {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = input.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            return parseFrom(buffer.toByteArray());
        }

        public static Tombstone parseFrom(byte[] data) throws IOException {
            Tombstone tombstone = new Tombstone();
            WireReader reader = new WireReader(data, 0, data.length);
            while (!reader.isAtEnd()) {
                int tag = reader.readTag();
                switch (tag >>> 3) {
                    case 1: tombstone.arch = Architecture.forNumber((int) reader.readVarint()); break;
                    case 2: tombstone.buildFingerprint = reader.readString(); break;
                    case 5: tombstone.pid = (int) reader.readVarint(); break;
                    case 6: tombstone.tid = (int) reader.readVarint(); break;
                    case 7: tombstone.uid = (int) reader.readVarint(); break;
                    case 10: tombstone.signalInfo = Signal.parse(reader.readMessage()); break;
                    case 14: tombstone.abortMessage = reader.readString(); break;
                    case 16: {
                        // A map entry: key 1 is the thread id, value 2 the thread.
                        WireReader entry = reader.readMessage();
                        int key = 0;
                        Thread value = new Thread();
                        while (!entry.isAtEnd()) {
                            int entryTag = entry.readTag();
                            switch (entryTag >>> 3) {
                                case 1: key = (int) entry.readVarint(); break;
                                case 2: value = Thread.parse(entry.readMessage()); break;
                                default: entry.skipField(entryTag); break;
                            }
                        }
                        tombstone.threads.put(key, value);
                        break;
                    }
                    case 20: tombstone.processUptime = (int) reader.readVarint(); break;
                    default: reader.skipField(tag); break;
                }
            }
            return tombstone;
        }

        public Architecture getArch() {
            return arch;
        }

        public String getBuildFingerprint() {
            return buildFingerprint;
        }

        public int getPid() {
            return pid;
        }

        public int getTid() {
            return tid;
        }

        public int getUid() {
            return uid;
        }

        public int getProcessUptime() {
            return processUptime;
        }

        public Signal getSignalInfo() {
            return signalInfo;
        }

        public String getAbortMessage() {
            return abortMessage;
        }

        public Map<Integer, Thread> getThreadsMap() {
            return Collections.unmodifiableMap(threads);
        }
    }

    /** The signal that ended the process. */
    public static final class Signal {
        private int number;
        private String name = "";
        private int code;
        private String codeName = "";
        private boolean hasFaultAddress;
        private long faultAddress;

        static Signal parse(WireReader reader) throws IOException {
            Signal signal = new Signal();
            while (!reader.isAtEnd()) {
                int tag = reader.readTag();
                switch (tag >>> 3) {
                    case 1: signal.number = (int) reader.readVarint(); break;
                    case 2: signal.name = reader.readString(); break;
                    case 3: signal.code = (int) reader.readVarint(); break;
                    case 4: signal.codeName = reader.readString(); break;
                    case 8: signal.hasFaultAddress = reader.readVarint() != 0; break;
                    case 9: signal.faultAddress = reader.readVarint(); break;
                    default: reader.skipField(tag); break;
                }
            }
            return signal;
        }

        public int getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }

        public int getCode() {
            return code;
        }

        public String getCodeName() {
            return codeName;
        }

        public boolean getHasFaultAddress() {
            return hasFaultAddress;
        }

        public long getFaultAddress() {
            return faultAddress;
        }
    }

    /** One thread of the crashed process with its backtrace. */
    public static final class Thread {
        private int id;
        private String name = "";
        private final List<BacktraceFrame> currentBacktrace = new ArrayList<>();

        static Thread parse(WireReader reader) throws IOException {
            Thread thread = new Thread();
            while (!reader.isAtEnd()) {
                int tag = reader.readTag();
                switch (tag >>> 3) {
                    case 1: thread.id = (int) reader.readVarint(); break;
                    case 2: thread.name = reader.readString(); break;
                    case 4: thread.currentBacktrace.add(BacktraceFrame.parse(reader.readMessage())); break;
                    default: reader.skipField(tag); break;
                }
            }
            return thread;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<? extends BacktraceFrameOrBuilder> getCurrentBacktraceOrBuilderList() {
            return Collections.unmodifiableList(currentBacktrace);
        }
    }

    /** Read access to a backtrace frame. */
    public interface BacktraceFrameOrBuilder {
        long getRelPc();

        String getFunctionName();

        long getFunctionOffset();

        String getFileName();

        String getBuildId();
    }

    /** One frame of a backtrace. */
    public static final class BacktraceFrame implements BacktraceFrameOrBuilder {
        private long relPc;
        private String functionName = "";
        private long functionOffset;
        private String fileName = "";
        private String buildId = "";

        static BacktraceFrame parse(WireReader reader) throws IOException {
            BacktraceFrame frame = new BacktraceFrame();
            while (!reader.isAtEnd()) {
                int tag = reader.readTag();
                switch (tag >>> 3) {
                    case 1: frame.relPc = reader.readVarint(); break;
                    case 4: frame.functionName = reader.readString(); break;
                    case 5: frame.functionOffset = reader.readVarint(); break;
                    case 6: frame.fileName = reader.readString(); break;
                    case 8: frame.buildId = reader.readString(); break;
                    default: reader.skipField(tag); break;
                }
            }
            return frame;
        }

        @Override
        public long getRelPc() {
            return relPc;
        }

        @Override
        public String getFunctionName() {
            return functionName;
        }

        @Override
        public long getFunctionOffset() {
            return functionOffset;
        }

        @Override
        public String getFileName() {
            return fileName;
        }

        @Override
        public String getBuildId() {
            return buildId;
        }
    }

    /** Reads protobuf wire-format fields from a byte range. */
    static final class WireReader {
        private final byte[] data;
        private int position;
        private final int limit;

        WireReader(byte[] data, int offset, int limit) {
            this.data = data;
            this.position = offset;
            this.limit = limit;
        }

        boolean isAtEnd() {
            return position >= limit;
        }

        int readTag() throws IOException {
            int tag = (int) readVarint();
            if ((tag >>> 3) == 0) {
                throw new IOException("Invalid protobuf tag");
            }
            return tag;
        }

        long readVarint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= limit) {
                    throw new IOException("Truncated protobuf varint");
                }
                byte b = data[position++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("Malformed protobuf varint");
        }

        private int readLength() throws IOException {
            long length = readVarint();
            if (length < 0 || length > limit - position) {
                throw new IOException("Truncated protobuf field");
            }
            return (int) length;
        }

        String readString() throws IOException {
            int length = readLength();
            String value = new String(data, position, length, StandardCharsets.UTF_8);
            position += length;
            return value;
        }

        WireReader readMessage() throws IOException {
            int length = readLength();
            WireReader message = new WireReader(data, position, position + length);
            position += length;
            return message;
        }

        void skipField(int tag) throws IOException {
            switch (tag & 7) {
                case 0: readVarint(); break;
                case 1: skip(8); break;
                case 2: skip(readLength()); break;
                case 5: skip(4); break;
                default: throw new IOException("Unsupported protobuf wire type " + (tag & 7));
            }
        }

        private void skip(int count) throws IOException {
            if (count > limit - position) {
                throw new IOException("Truncated protobuf field");
            }
            position += count;
        }
    }
}
