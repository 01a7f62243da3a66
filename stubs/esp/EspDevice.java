package esp;

import com.dorranor.app.customer.TouchNetUtil;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * ESP device stand-in (a device is not rebuilt): listens on loopback UDP for what the EspTouch
 * replacement (com.espressif.iot.esptouch.EsptouchTask) sends, prints the SSID, password and access
 * point BSSID it was given, and answers with its own BSSID and address.
 * Run: java -cp target/classes esp.EspDevice [port, default 7001] [BSSID, default 24:0a:c4:00:00:01]
 */
public class EspDevice implements Runnable, Closeable {
    private final DatagramSocket socket;
    private final byte[] bssid;

    public EspDevice(int port, String bssid) throws IOException {
        socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        this.bssid = TouchNetUtil.convertBssid2Bytes(bssid);
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public static void main(String[] args) throws IOException {
        EspDevice device = new EspDevice(args.length > 0 ? Integer.parseInt(args[0]) : 7001,
                args.length > 1 ? args[1] : "24:0a:c4:00:00:01");
        System.out.println("ESP device listening on 127.0.0.1:" + device.getPort());
        device.run();
    }

    @Override
    public void run() {
        byte[] buffer = new byte[512];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                ByteBuffer in = ByteBuffer.wrap(buffer, 0, packet.getLength());
                byte[] ssid = new byte[in.get() & 0xff];
                byte[] ap = new byte[6];
                byte[] password = new byte[in.get(ssid).get(ap).remaining()];
                in.get(password);
                StringBuilder apText = new StringBuilder();
                for (byte b : ap) {
                    apText.append(apText.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                System.out.println("ESP device got ssid=" + new String(ssid, StandardCharsets.UTF_8)
                        + " password=" + new String(password, StandardCharsets.UTF_8) + " ap=" + apText);
                byte[] answer = ByteBuffer.allocate(10).put(bssid).put(socket.getLocalAddress().getAddress()).array();
                socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            }
        } catch (IOException closed) {
            // close() ends the loop
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
