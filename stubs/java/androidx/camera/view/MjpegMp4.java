// Part of the camera stand-in (see CameraController): writes its recordings as an MP4 file (ISO base media) of one Motion-JPEG video track, each frame a JPEG sample.
package androidx.camera.view;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class MjpegMp4 {
    private static final int TIMESCALE = 1000;
    private static final int[] MATRIX = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};

    private MjpegMp4() {
    }

    static void write(OutputStream out, int width, int height, int fps, List<byte[]> frames) throws IOException {
        int delta = TIMESCALE / fps;
        int duration = delta * frames.size();
        byte[] ftyp = box("ftyp", b -> {
            b.writeBytes("isom");
            b.writeInt(0x200);
            b.writeBytes("isommp41");
        });
        long mdatSize = 8;
        for (byte[] frame : frames) {
            mdatSize += frame.length;
        }
        int firstSample = ftyp.length + 8;

        byte[] stbl = box("stbl", b -> {
            b.write(box("stsd", d -> {
                d.writeInt(0);
                d.writeInt(1);
                d.write(box("jpeg", e -> {
                    e.write(new byte[6]);
                    e.writeShort(1);          // data reference index
                    e.write(new byte[16]);
                    e.writeShort(width);
                    e.writeShort(height);
                    e.writeInt(0x480000);     // 72 dpi
                    e.writeInt(0x480000);
                    e.writeInt(0);
                    e.writeShort(1);          // frames per sample
                    e.write(new byte[32]);    // compressor name
                    e.writeShort(24);         // depth
                    e.writeShort(-1);
                }));
            }));
            b.write(box("stts", d -> {
                d.writeInt(0);
                d.writeInt(1);
                d.writeInt(frames.size());
                d.writeInt(delta);
            }));
            b.write(box("stsc", d -> {
                d.writeInt(0);
                d.writeInt(1);
                d.writeInt(1);
                d.writeInt(frames.size());
                d.writeInt(1);
            }));
            b.write(box("stsz", d -> {
                d.writeInt(0);
                d.writeInt(0);
                d.writeInt(frames.size());
                for (byte[] frame : frames) {
                    d.writeInt(frame.length);
                }
            }));
            b.write(box("stco", d -> {
                d.writeInt(0);
                d.writeInt(1);
                d.writeInt(firstSample);
            }));
        });
        byte[] moov = box("moov", m -> {
            m.write(box("mvhd", b -> {
                b.write(new byte[12]);        // version, flags, creation and modification time
                b.writeInt(TIMESCALE);
                b.writeInt(duration);
                b.writeInt(0x10000);          // rate 1.0
                b.writeShort(0x100);          // volume 1.0
                b.write(new byte[10]);
                matrix(b);
                b.write(new byte[24]);
                b.writeInt(2);                // next track id
            }));
            m.write(box("trak", t -> {
                t.write(box("tkhd", b -> {
                    b.writeInt(3);            // enabled, in movie
                    b.write(new byte[8]);
                    b.writeInt(1);            // track id
                    b.writeInt(0);
                    b.writeInt(duration);
                    b.write(new byte[16]);    // reserved, layer, group, volume, reserved
                    matrix(b);
                    b.writeInt(width << 16);
                    b.writeInt(height << 16);
                }));
                t.write(box("mdia", md -> {
                    md.write(box("mdhd", b -> {
                        b.write(new byte[12]);
                        b.writeInt(TIMESCALE);
                        b.writeInt(duration);
                        b.writeShort(0x55C4); // "und"
                        b.writeShort(0);
                    }));
                    md.write(box("hdlr", b -> {
                        b.writeInt(0);
                        b.writeInt(0);
                        b.writeBytes("vide");
                        b.write(new byte[12]);
                        b.write("VideoHandler\0".getBytes(StandardCharsets.US_ASCII));
                    }));
                    md.write(box("minf", mi -> {
                        mi.write(box("vmhd", b -> {
                            b.writeInt(1);
                            b.write(new byte[8]);
                        }));
                        mi.write(box("dinf", di -> di.write(box("dref", b -> {
                            b.writeInt(0);
                            b.writeInt(1);
                            b.write(box("url ", u -> u.writeInt(1)));
                        }))));
                        mi.write(stbl);
                    }));
                }));
            }));
        });

        DataOutputStream data = new DataOutputStream(out);
        data.write(ftyp);
        data.writeInt((int) mdatSize);
        data.writeBytes("mdat");
        for (byte[] frame : frames) {
            data.write(frame);
        }
        data.write(moov);
        data.flush();
    }

    private static void matrix(DataOutputStream b) throws IOException {
        for (int value : MATRIX) {
            b.writeInt(value);
        }
    }

    private interface Body {
        void write(DataOutputStream body) throws IOException;
    }

    private static byte[] box(String type, Body body) throws IOException {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(content);
        body.write(data);
        data.flush();
        ByteArrayOutputStream box = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(box);
        out.writeInt(8 + content.size());
        out.writeBytes(type);
        content.writeTo(out);
        out.flush();
        return box.toByteArray();
    }
}
