/*
 * Tests the start-up arguments read by _common_initialization, the lookup of help pages by locale,
 * and relabelling when the language changes. The @After hook undoes what these tests change for
 * the whole JVM: it disposes windows, restores the Metal look and feel, turns window decoration
 * off and clears the screen property.
 */
package users.ntnu.fkh.rotatingTire_pkg;

import static org.junit.Assert.*;

import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;

/**
 * The start-up options, the help pages and the language of the view.
 */
public class StartupTest {

  @After public void restore() throws Exception {
    new DesktopTest().closeWindows();
    UIManager.setLookAndFeel(new MetalLookAndFeel());
    JFrame.setDefaultLookAndFeelDecorated(false);
    System.clearProperty("screen");
  }

  @Test public void theStartUpOptionsSetTheLookAndTheScreen() {
    String nimbus = NimbusLookAndFeel.class.getName();
    // The later decoration flag wins, so -_decorateWindows after -_doNotDecorateWindows leaves
    // decoration on.
    rotatingTire._common_initialization(new String[] {"-_doNotDecorateWindows","-_decorateWindows","-_lookAndFeel",nimbus});
    assertEquals(nimbus,UIManager.getLookAndFeel().getClass().getName());
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    // An unknown look-and-feel class is reported on the error output by name and Nimbus stays, but
    // the decoration flag in the same arguments still applies.
    String errors = ModelCallsTest.printed(true,() -> rotatingTire._common_initialization(new String[] {"-_lookAndFeel","no.Such","-_doNotDecorateWindows"}));
    assertTrue(errors.contains("no.Such"));
    assertEquals(nimbus,UIManager.getLookAndFeel().getClass().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    System.setProperty("screen","9");
    assertEquals(new Point(83,0),DesktopTest.start()._view.drawingFrame.getLocation());
  }

  @Test public void helpPagesAreFoundByLocale() {
    rotatingTire._addHtmlPageInfo("Intro","default","intro.html","Introduction");
    rotatingTire._addHtmlPageInfo("Intro","es","intro_es.html","Introduccion");
    rotatingTire._addHtmlPageInfo("Spanish","es","spanish.html","Solo");
    rotatingTire._addHtmlPageInfo("Unknown","zz","unknown.html","Unknown");
    LocaleItem es = LocaleItem.getLocaleItem("es"), fr = LocaleItem.getLocaleItem("fr");
    // Spanish finds its own entry and French falls back to the default entry; a page with only a
    // Spanish entry gives null for French, a page under locale zz is not found even for Spanish,
    // and a page never added gives null.
    assertEquals("intro_es.html",rotatingTire._getHtmlPageClassInfo("Intro",es).url);
    assertEquals("intro.html",rotatingTire._getHtmlPageClassInfo("Intro",fr).url);
    assertNull(rotatingTire._getHtmlPageClassInfo("Spanish",fr));
    assertNull(rotatingTire._getHtmlPageClassInfo("Unknown",es));
    assertNull(rotatingTire._getHtmlPageClassInfo("Missing",es));
  }

  @Test public void aNewLanguageRelabelsTheView() throws Exception {
    rotatingTire model = DesktopTest.start();
    assertTrue(model._simulation.getLocaleItem().isDefaultItem());
    // Titles, sizes and texts are changed through properties so that the change of language must
    // put the view's own values back.
    model._view.getElement("drawingFrame").setProperty("title","Other").setProperty("size","200,100");
    model._view.getElement("checkBox2").setProperty("text","other");
    LocaleItem es = LocaleItem.getLocaleItem("es");
    model._simulation.setLocaleItem(es,false);
    assertEquals(es,model._simulation.getLocaleItem());
    JFrame frame = (JFrame) model._view.drawingFrame;
    assertEquals("Frame",frame.getTitle());
    // The window system may hand back the size 200 after 446 was set; wait for its last word
    for (int i=0; i<100 && frame.getWidth()!=446; i++) Thread.sleep(20);
    assertEquals(446,frame.getWidth());
    assertEquals("direction",model._view.checkBox2.getText());
  }

}
