/*
 * Deploys the built menu WAR in embedded Jetty on a free port and checks that the menu page
 * renders its items, contacts and text in order. It then posts two clicks to the update endpoint
 * with the session id scraped from the page, capturing standard output to confirm both handlers
 * ran in sequence.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URLConnection;
import java.net.URL;
import java.util.Scanner;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

public class MenuPageIT
{
  @Test
  public void pageShowsMenuContactsAndTextAndItsClicksCallTheHandler() throws Exception
  {
    // The shared cookie manager keeps the session cookie across connections, so the clicks reach
    // the session that rendered the page.
    CookieHandler.setDefault(new CookieManager());
    JspFactory.setDefaultFactory(new JspFactoryImpl());
    Server server = new Server(0);
    server.setHandler(new WebAppContext("target/menu-1.0.war", "/"));
    server.start();
    String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    String page = send(base + "/menu.iface", null);
    assertTrue(page.matches("(?s).*Top level item.*Test1.*Test2.*John.*Jane.*Simple output text message.*"));

    String click = "ice.view=1&javax.faces.ViewState=1&form=form&ice.session="
        + find(page, "session: '(.*?)'") + "&form:_idcl=";
    PrintStream console = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    send(base + "/block/send-receive-updates", click + find(page, "\"(\\S*subMenu1:link)\"") + "&testParam_Name=testParam_Value");
    send(base + "/block/send-receive-updates", click + find(page, "=&#39;(\\S*?)&#39;;form\\[&#39;datebookNbr") + "&datebookNbr=1234");
    System.setOut(console);
    server.stop();
    assertEquals("Test param value of subMenu1: testParam_Value\nhandleTest1 is called\n1234\n", printed.toString());
  }

  private String find(String page, String regex)
  {
    // Returns the first capture group of the earliest match; if the regex never matches, the whole
    // page comes back unchanged.
    return page.replaceFirst("(?s).*?" + regex + ".*", "$1");
  }

  private String send(String url, String form) throws Exception
  {
    URLConnection c = new URL(url).openConnection();
    if (form != null)
    {
      c.setDoOutput(true);
      c.getOutputStream().write(form.getBytes("UTF-8"));
    }
    // The \A delimiter makes next() return the whole response body as one token.
    return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
  }
}
