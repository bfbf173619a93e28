// Stand-in for the remote ball-and-beam rig, its server and its camera, for trying Connect/Play
// without the device. It simulates the rig, answers the rig protocol over TCP and serves camera
// snapshots (JPEG drawn from the rig's state) over HTTP.
package lab;

import com.sun.net.httpserver.HttpServer;
import java.awt.*;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import javax.imageio.ImageIO;

/**
 * Simulates a ball on a beam and answers over TCP. Each line of two numbers, a voltage and a
 * disturbance flag, moves the state on by one 0.05 s sample of ten RK4 steps and gets back "t x
 * theta"; any other line gets no reply. One client is served at a time on a daemon thread, and
 * accepting a client zeroes the state. An HTTP server on a second port returns /snapshot.jpg, a
 * JPEG drawn from the state under the same lock, and 404 for any other path.
 */
public class BallBeamLab {
  static final double TS = 0.05, RD = 2.54, L = 42.55, KR = RD / L, TM = 0.0254, KM = 1.53,
      G57 = 5 * 981.0 / 7, DIST = 30;
  private final ServerSocket server;
  private final HttpServer camera;
  private Socket client;
  private double t, x, dx, th, dth;

  public BallBeamLab(int port, int cameraPort) throws IOException {
    server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    System.setProperty("sun.net.httpserver.nodelay", "true"); // a snapshot leaves at once, not after the peer's delayed ACK
    camera = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), cameraPort), 0);
    camera.createContext("/", ex -> {
      byte[] b = "/snapshot.jpg".equals(ex.getRequestURI().getPath()) ? snapshot() : null;
      if (b == null) ex.sendResponseHeaders(404, -1);
      else {
        ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
      }
      ex.close();
    });
    camera.start();
    Thread worker = new Thread(this::serve, "ball-beam-lab");
    worker.setDaemon(true);
    worker.start();
  }

  public int getPort() { return server.getLocalPort(); }

  public int getCameraPort() { return camera.getAddress().getPort(); }

  public void close() {
    try { server.close(); } catch (IOException e) { }
    synchronized (this) { try { if (client != null) client.close(); } catch (IOException e) { } }
    camera.stop(0);
  }

  private void serve() {
    while (!server.isClosed()) {
      try (Socket s = server.accept()) {
        synchronized (this) { client = s; t = x = dx = th = dth = 0; }
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
        PrintWriter out = new PrintWriter(s.getOutputStream(), true);
        for (String line; (line = in.readLine()) != null; ) {
          String[] p = line.trim().split("\\s+");
          try {
            if (p.length == 2) out.println(step(Double.parseDouble(p[0]), Double.parseDouble(p[1]) != 0));
          } catch (NumberFormatException e) { }
        }
      } catch (IOException e) { }
    }
  }

  private synchronized String step(double vm, boolean dist) {
    double d = dist ? DIST : 0, h = TS / 10;
    for (int i = 0; i < 10; i++) {
      double[] y = {x, dx, th, dth}, k1 = f(y, vm, d), k2 = f(add(y, k1, h / 2), vm, d),
          k3 = f(add(y, k2, h / 2), vm, d), k4 = f(add(y, k3, h), vm, d);
      for (int j = 0; j < 4; j++) y[j] += h / 6 * (k1[j] + 2 * k2[j] + 2 * k3[j] + k4[j]);
      x = y[0]; dx = y[1]; th = y[2]; dth = y[3];
      if (Math.abs(x) >= L / 2) { x = Math.signum(x) * L / 2; dx = 0; }
    }
    t += TS;
    return t + " " + x + " " + th;
  }

  private static double[] f(double[] y, double vm, double d) {
    return new double[] {y[1], G57 * Math.sin(KR * y[2]) + d, y[3], (KM * vm - y[3]) / TM};
  }

  private static double[] add(double[] y, double[] k, double h) {
    double[] r = new double[4];
    for (int j = 0; j < 4; j++) r[j] = y[j] + h * k[j];
    return r;
  }

  private byte[] snapshot() throws IOException {
    double tt, xx, a;
    synchronized (this) { tt = t; xx = x; a = KR * th; }
    BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(new Color(60, 60, 70));
    g.fillRect(0, 0, 320, 240);
    g.setColor(Color.WHITE);
    g.drawString(String.format("t = %.2f s", tt), 60, 45);
    double sc = 170 / L; // the rig stands in the middle of the picture
    AffineTransform base = g.getTransform();
    g.translate(152, 110);
    g.rotate(5 * a); // tilt exaggerated five times so it shows; +x end down when alpha > 0
    g.setColor(Color.LIGHT_GRAY);
    g.fillRect(-85, 0, 170, 5);
    g.setColor(Color.ORANGE);
    g.fillOval((int) (xx * sc) - 6, -12, 12, 12);
    g.setTransform(base);
    g.setColor(Color.DARK_GRAY);
    g.fillRect(148, 115, 8, 50);
    g.dispose();
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    ImageIO.write(img, "jpg", bo);
    return bo.toByteArray();
  }

  public static void main(String[] args) throws IOException {
    BallBeamLab lab = new BallBeamLab(args.length > 0 ? Integer.parseInt(args[0]) : 5055,
        args.length > 1 ? Integer.parseInt(args[1]) : 5056);
    System.out.println("Ball-and-beam lab: rig on localhost:" + lab.getPort()
        + ", camera at http://localhost:" + lab.getCameraPort() + "/snapshot.jpg");
  }
}
