/*
 * Wraps a raw PCM recording into a WAV file and copies files into a directory. convertToWav reads
 * the input twice: the first pass counts its bytes, and the second copies them after a 44-byte
 * header built by WavHeader. The header always describes 16-bit mono PCM at 16000 Hz, whatever the
 * input actually holds. copyFile replaces any same-named file in the target directory and reports
 * failures by printing them rather than throwing.
 */
package com.telritra.android.maker.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioFileUtils {


    public static String convertToWav(String inputFilePath) throws IOException {
        FileInputStream in = new FileInputStream(inputFilePath);
        FileOutputStream out = null;
        try {
        // The last four characters are cut and replaced, so "rec.pcm" becomes "rec.wav". A path
        // shorter than four characters makes substring throw.
        String outputFilePath = inputFilePath.substring(0, inputFilePath.length() - 4) + ".wav";
        out = new FileOutputStream(outputFilePath);

        byte[] buffer = new byte[4096];
        // The first pass only counts bytes, because the header needs the data size before any data
        // is written.
        int count = in.read(buffer);
        int totalSize=0;
        while (count != -1) {
            totalSize=totalSize+count;
            count = in.read(buffer);
        }
        in.close();
        WavHeader wavHeaderInfo=new WavHeader();
        // The RIFF size counts everything after its own 8 bytes, which is the 36 remaining header
        // bytes plus the data. For example, 32000 data bytes give 32036.
        wavHeaderInfo.chunkSize = 36 + totalSize;
        wavHeaderInfo.fmtChunkSize = 16;
        wavHeaderInfo.bitsPerSample = (short) 16;
        wavHeaderInfo.channelCount = (short) 1;
        wavHeaderInfo.audioFormat = (short) 1;
        wavHeaderInfo.sampleRate = 16000;
        // With 1 channel at 16 bits, blockAlign is 1*16/8 = 2 and byteRate is 2*16000 = 32000, so
        // 32000 data bytes play for one second.
        wavHeaderInfo.blockAlign = (short) (wavHeaderInfo.channelCount * wavHeaderInfo.bitsPerSample / 8);
        wavHeaderInfo.byteRate = wavHeaderInfo.blockAlign * 16000;
        wavHeaderInfo.dataSize = totalSize;
        byte[] bytes = wavHeaderInfo.toBytes();
        out.write(bytes, 0, bytes.length);
        //第二步: 写pcm裸数据
        in = new FileInputStream(inputFilePath);
        count = in.read(buffer);
        while (count != -1) {
            out.write(buffer, 0, count);
            count = in.read(buffer);
        }
        in.close();
        out.close();
        System.out.println("转换生成wav文件成功！");
        return outputFilePath;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } finally {
                in.close();
            }
        }
    }

    /**
     * The fields are serialized in declaration order by toBytes: four 4-byte tags, five 32-bit
     * values and four 16-bit values, 44 bytes in total.
     */
    static class WavHeader {

        public int chunkSize;
        public final char[] riffTag = new char[]{'R', 'I', 'F', 'F'};
        public char[] waveTag = new char[]{'W', 'A', 'V', 'E'};
        public char[] fmtTag = new char[]{'f', 'm', 't', ' '};
        public int fmtChunkSize;
        public short audioFormat;
        public short channelCount;
        public int sampleRate;
        public int byteRate;
        public short blockAlign;
        public short bitsPerSample;
        public char[] dataTag = new char[]{'d', 'a', 't', 'a'};
        public int dataSize;

        private void writeChars(ByteArrayOutputStream outputStream, char[] chars) {
            for (int i = 0; i < chars.length; i++) {
                // Only the low byte of each char is written, so each ASCII tag takes exactly 4
                // bytes.
                outputStream.write(chars[i]);
            }
        }

        // Little-endian 32-bit value
        private void writeInt32(ByteArrayOutputStream outputStream, int val) throws IOException {
            byte[] writeBuffer = new byte[4];
            // Each shift pair moves one byte into the lowest position, and the cast keeps just
            // that byte, stored low byte first. For example, 32036 (0x7D24) becomes 24 7D 00 00.
            writeBuffer[3] = (byte) (val >> 24);
            writeBuffer[2] = (byte) ((val << 8) >> 24);
            writeBuffer[1] = (byte) ((val << 16) >> 24);
            writeBuffer[0] = (byte) ((val << 24) >> 24);
            outputStream.write(writeBuffer);
        }

        // Little-endian 16-bit value
        private void writeInt16(ByteArrayOutputStream outputStream, int val) throws IOException {
            byte[] writeBuffer = new byte[2];
            // Only the low 16 bits are kept, low byte first. For example, 16 becomes 10 00.
            writeBuffer[1] = (byte) ((val << 16) >> 24);
            writeBuffer[0] = (byte) ((val << 24) >> 24);
            outputStream.write(writeBuffer);
        }

        public byte[] toBytes() throws IOException {
            ByteArrayOutputStream xheader = new ByteArrayOutputStream();
            writeChars(xheader, riffTag);
            writeInt32(xheader, chunkSize);
            writeChars(xheader, waveTag);
            writeChars(xheader, fmtTag);
            writeInt32(xheader, fmtChunkSize);
            writeInt16(xheader, audioFormat);
            writeInt16(xheader, channelCount);
            writeInt32(xheader, sampleRate);
            writeInt32(xheader, byteRate);
            writeInt16(xheader, blockAlign);
            writeInt16(xheader, bitsPerSample);
            writeChars(xheader, dataTag);
            writeInt32(xheader, dataSize);
            xheader.flush();
            byte[] header = xheader.toByteArray();
            xheader.close();
            return header;
        }
    }



    /**
     * Copies the source into targetDir under the same file name. If the source is missing or is
     * not a regular file, only a message is printed and nothing is copied.
     */
    public void copyFile(String srcFilePath,String targetDir) {
        File inputFile = new File(srcFilePath);
        String targetFilePath = targetDir + File.separator + inputFile.getName();
        File targetFile=new File(targetFilePath);
        if (inputFile.exists() && inputFile.isFile()) {
            System.out.println("--------copyFile--------"+targetFilePath);
            if (targetFile.exists()) {
                // The target is deleted and recreated empty, because the stream below opens in
                // append mode and would otherwise add to old content.
                targetFile.delete();
                try {
                    targetFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    targetFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                FileInputStream fis = new FileInputStream(inputFile);
                try {
                    // Append mode only behaves as an overwrite because the target was emptied just
                    // above.
                    FileOutputStream fos = new FileOutputStream(targetFile, true);
                    byte[] buf = new byte[1024];
                    try {
                        int len;
                        while ((len = fis.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fis.close();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        fos.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("源文件不存在");
        }
    }

}
