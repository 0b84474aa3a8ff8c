/*
 * Runs one screen by hand: a RecordServer on a free port and the screen named by -Dscreen, which
 * is AddFarmer unless it is AddCCE. The -Dstart value becomes the start value, and the component
 * tree and last alert are printed. The server stops in finally even when startup throws.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.appinventor.components.runtime.Form;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts one screen (-Dscreen=AddFarmer or AddCCE, -Dstart=a CCE id as its start value) in the
 * Robolectric host with the backend stand-in on a free loopback port, and prints what it shows.
 * Left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
  @Test
  public void start() throws Exception {
    HttpServer server = ScreenHost.backend();
    try {
      Class<? extends Form> screen = "AddCCE".equals(System.getProperty("screen")) ? AddCCE.class : AddFarmer.class;
      System.out.println("backend: " + ScreenHost.serverUrl(server));
      // Without -Dstart the property is null, so the screen opens with no start value.
      System.out.print(ScreenHost.print(ScreenHost.start(screen, ScreenHost.serverUrl(server), System.getProperty("start"))));
    } finally {
      server.stop(0);
    }
  }
}
