/*
 * Serves a fixed HTML order form as a servlet page. The markup is held in one string constant,
 * encoded to UTF-8 bytes once when the class initialises, and written in a single call on each
 * request. The form posts to /evnoTro/evnoTroController with a hidden OPCODE of ORDER and SKU, SIZE
 * and COLOR fields. _isStale and _staticIsStale let the container ask whether the page's source
 * has changed. If a request fails with anything other than SkipPageException, the service method
 * unwinds body writers and tags and passes the error to the page context.
 */
package jsp_servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __orderform extends JspBase implements StaleIndicator {
   
  /**
   * Walks from the given tag up its parent chain and runs the pre-destroy step on each tag.
   * Classic Tag instances are also released, while SimpleTag instances are only stepped past. A
   * null root ends the loop at once.
   */
  private static void _releaseTags(PageContext pageContext, javax.servlet.jsp.tagext.JspTag rootTag) {
    Object current = rootTag;
    while (current != null) {
      javax.servlet.jsp.tagext.Tag t;
      DependencyInjectionHelper.preDestroy(pageContext, current);
      if (current instanceof javax.servlet.jsp.tagext.Tag) {
            t = (javax.servlet.jsp.tagext.Tag) current;
            // The parent is read before release() because release may reset the tag's state, which
            // could cut the walk short.
            current = t.getParent();
            try {
              // A failure releasing one tag is ignored so that its ancestors are still cleaned up.
              t.release();
            } catch (Exception e) { }
      } else {
            current = ((javax.servlet.jsp.tagext.SimpleTag) current).getParent();
      }
    }
  }

  public __orderform() {
  }

  public boolean _isStale() {
    // Casts the servlet context to StaleChecker, so the container's context must implement that
    // interface or a ClassCastException follows.
    return _staticIsStale((StaleChecker) getServletConfig().getServletContext());
  }

  public static boolean _staticIsStale(StaleChecker checker) {
    // Reports stale only when the checker judges /OrderForm.jsp stale against the fixed stamp
    // values passed with the path.
    if (checker.isResourceStale(
                                 "/OrderForm.jsp",
                                 1262834236000l,
                                 "10.3.2.0",
                                 "America/Chicago"))
            return true;

    return false;
  }
  
  /**
    * <code>true</code> while block 0 could be encoded into
    * <code>block0Bytes</code> using the
    * original char encoding.
    */
  private static boolean encodedBytesOk = true;

  /**
    * The original encoding from which the String constants in this
    * JSP file have been encoded into bytes.
    */
  private static final String originalEncoding =
    "UTF-8".intern();

  private static /**
    * Returns the bytes of the given <code>String</code> in the encoding
    * originally used for this JSP file. Does not append a trailing zero.
    */
  byte[] encode(String s) {
    // On failure the flag drops to false and null is returned, so block0Bytes would then be null.
    try {
      return s.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException e) {
      // cannot happen
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * The whole response body. SKU and COLOR come from fixed option lists, SIZE is free text, and
   * every submission also carries OPCODE=ORDER.
   */
  private static final String block0 =
"\r\n" +
"\r\n" +
"<form action=\"/evnoTro/evnoTroController\" method=\"post\">\r\n" +
"    <input type=\"hidden\" name=\"OPCODE\" value=\"ORDER\"/>\r\n" +
"    <table border=\"0\" cellspacing=\"2\" width=\"100%\">\r\n" +
"        <tr class=\"search\">\r\n" +
"            <td height=\"22\">\r\n" +
"            \t&nbsp;Order a Bike:&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<input value=\"Order\" type=\"submit\"/>\r\n" +
"            </td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"            <td>\r\n" +
"              <table>\r\n" +
"                <tr>\r\n" +
"                  <td>SKU:</td>\r\n" +
"                  <td>\r\n" +
"                    <select name=\"SKU\">\r\n" +
"                      <option>F1200</option>\r\n" +
"            \t      <option>I1600</option>\r\n" +
"            \t      <option>A2500</option>\r\n" +
"            \t      <option>C5200</option>\r\n" +
"            \t      <option>LS900</option>\r\n" +
"            \t      <option>S1100</option>\r\n" +
"            \t      <option>RJ4500</option>\r\n" +
"            \t      <option>M4S6000</option>\r\n" +
"            \t      <option>SLP8800</option>\r\n" +
"            \t    </select>          \r\n" +
"                  </td>\r\n" +
"                </tr>\r\n" +
"                <tr>\r\n" +
"                  <td>SIZE:</td>\r\n" +
"                  <td><INPUT type=\"text\" name=\"SIZE\" size=\"10\"/></td>\r\n" +
"                </tr>               \r\n" +
"                <tr>\r\n" +
"                  <td>COLOR:</td>\r\n" +
"                  <td>\r\n" +
"                    <select name=\"COLOR\" >\r\n" +
"                      <option>YELLOW</option>\r\n" +
"            \t      <option>ORANGE</option>\r\n" +
"            \t      <option>RED</option>\r\n" +
"            \t      <option>GREEN</option>\r\n" +
"            \t      <option>BLUE</option>\r\n" +
"            \t      <option>WHITE</option>\r\n" +
"            \t      <option>BLACK</option>\r\n" +
"            \t      <option>SILVER</option>\r\n" +
"            \t    </select>    \r\n" +
"                  </td>\r\n" +
"                </tr>\r\n" +
"              </table>\r\n" +
"            </td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"          <td>Road Bike sizes: 46-60cm</td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"          <td>MTB sizes:&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;14-21\"</td>\r\n" +
"        </tr>\r\n" +
"    </table>\r\n" +
"</form>";
  
  /**
   * This must come after originalEncoding, because static fields initialise in textual order and
   * that string is not a compile-time constant. Declared earlier, it would still be null and
   * getBytes would fail.
   */
  private static final byte[]  block0Bytes = encode(block0);

private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    javax.servlet.jsp.tagext.JspTag __tag = null;
    JspWriter out;
    // Takes no error page URL, joins the session, and uses an 8192-byte buffer with autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
      /*errorPageURL*/null, true, 8192, true);
    
    String contentType;

    contentType = "text/html;charset=UTF-8";

    response.setHeader("Content-Type", contentType);
    out = pageContext.getOut();
    // The cast requires the container's writer to be a ByteWriter, and it runs outside the try.
    ByteWriter byteWriter = (ByteWriter) out;
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    
    // Kept so the catch block can pop back to the base writer.
    JspWriter monitorOut = out;
    // Creates a session if the request has none.
    request.getSession(true);
    try {
      response.setContentType(contentType);
      // Hands over both the bytes and the source string, so the string is still there when
      // block0Bytes is null.
      byteWriter.write(block0Bytes, block0);
    
    } catch (Throwable throwable) {
      // SkipPageException ends the page quietly, without error handling.
      if (!(throwable instanceof SkipPageException)) {
        while ((out != null) && (out != monitorOut)) out = pageContext.popBody();
        // __tag stays null in this page, so this call does nothing.
        _releaseTags(pageContext, __tag);
        pageContext.handlePageException(throwable);
      }

    } 
  }
}
