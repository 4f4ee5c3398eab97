/*
 * Plain stand-in for a web browser's applet plug-in or the appletviewer, which current Java no
 * longer has: a frame that holds one applet, with an AppletStub whose code base is the working
 * directory and whose parameters come from name=value arguments; then init and start, and stop
 * and destroy when the frame closes.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Runs an applet in a frame.
 */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub {

  private final Map<String,String> parameters = new HashMap<String,String>();

  /**
   * @param args the class of the applet, then its parameters as name=value, such as locale=es;
   * width and height give the size of the frame
   */
  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    new AppletHost(Arrays.copyOfRange(args,1,args.length)).show(applet);
  }

  /** @param parameters the parameters of the applet, as name=value */
  public AppletHost(String... parameters) {
    for (String parameter : parameters) {
      int equals = parameter.indexOf('=');
      this.parameters.put(parameter.substring(0,equals),parameter.substring(equals+1));
    }
  }

  /** Puts the applet in a frame, then initializes, starts and shows it */
  public void show(Applet applet) {
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    applet.setStub(this);
    frame.add(applet);
    frame.setSize(Integer.parseInt(parameters.getOrDefault("width","400")),Integer.parseInt(parameters.getOrDefault("height","400")));
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }

  public boolean isActive() { return true; }

  public URL getDocumentBase() { return getCodeBase(); }

  /** The working directory */
  public URL getCodeBase() {
    try { return new File("").getAbsoluteFile().toURI().toURL(); }
    catch (MalformedURLException exc) { return null; }
  }

  public String getParameter(String name) { return parameters.get(name); }

  /** There is no browser to give a context */
  public AppletContext getAppletContext() { return null; }

  /** The frame keeps its size */
  public void appletResize(int width, int height) { }

}
