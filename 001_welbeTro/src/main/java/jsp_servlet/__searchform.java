/*
 * Serves a fixed HTML search form through the same per-request path as the order page. The markup
 * is encoded to UTF-8 bytes when the class initialises and written whole on each request. The form
 * posts only a SKU chosen from a fixed list to /evnoTro/evnoTroController, with no OPCODE field.
 * Staleness checks name /SearchForm.jsp.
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

public final class __searchform extends JspBase implements StaleIndicator {
   
  /**
   * Climbs from the given tag through its parents, running pre-destroy on each tag and also
   * release() on classic Tags. With a null root it returns immediately.
   */
  private static void _releaseTags(PageContext pageContext, javax.servlet.jsp.tagext.JspTag rootTag) {
    Object current = rootTag;
    while (current != null) {
      javax.servlet.jsp.tagext.Tag t;
      DependencyInjectionHelper.preDestroy(pageContext, current);
      if (current instanceof javax.servlet.jsp.tagext.Tag) {
            t = (javax.servlet.jsp.tagext.Tag) current;
            // The parent link is taken first, since release() may clear it.
            current = t.getParent();
            try {
              // Exceptions here are dropped so the walk continues to the next parent.
              t.release();
            } catch (Exception e) { }
      } else {
            current = ((javax.servlet.jsp.tagext.SimpleTag) current).getParent();
      }
    }
  }

  public __searchform() {
  }

  public boolean _isStale() {
    // Fails with ClassCastException unless the servlet context implements StaleChecker.
    return _staticIsStale((StaleChecker) getServletConfig().getServletContext());
  }

  public static boolean _staticIsStale(StaleChecker checker) {
    // Returns true only when /SearchForm.jsp is reported stale for the fixed stamp values given.
    if (checker.isResourceStale(
                                 "/SearchForm.jsp",
                                 1262822216000l,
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
    try {
      // If the encoding were unsupported, encodedBytesOk would become false and block0Bytes null.
      return s.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException e) {
      // cannot happen
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Sent verbatim as the response body. A single SKU select and a Search button make up the whole
   * form.
   */
  private static final String block0 =
"\r\n" +
"\r\n" +
"<form action=\"/evnoTro/evnoTroController\" method=\"post\">\r\n" +
"    <table border=\"0\" cellspacing=\"2\" width=\"100%\">\r\n" +
"        <tr class=\"search\">\r\n" +
"            <td>\r\n" +
"            \t&nbsp;Search by SKU:\r\n" +
"            </td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"            <td>\r\n" +
"            \t<select name=\"SKU\">\r\n" +
"            \t\t<option>F1200</option>\r\n" +
"            \t\t<option>I1600</option>\r\n" +
"            \t\t<option>A2500</option>\r\n" +
"            \t\t<option>C5200</option>\r\n" +
"            \t\t<option>LS900</option>\r\n" +
"            \t\t<option>S1100</option>\r\n" +
"            \t\t<option>RJ4500</option>\r\n" +
"            \t\t<option>M4S6000</option>\r\n" +
"            \t\t<option>SLP8800</option>\r\n" +
"            \t</select>            \t\r\n" +
"            </td>\r\n" +
"            <td align=\"center\">\r\n" +
"            \t<input value=\"Search\" type=\"submit\"/>\r\n" +
"            </td>\r\n" +
"        </tr>\r\n" +
"    </table>\r\n" +
"</form>";
  
  /**
   * Its position after originalEncoding matters, because that interned string is set at class
   * initialisation and would be null earlier.
   */
  private static final byte[]  block0Bytes = encode(block0);

private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    javax.servlet.jsp.tagext.JspTag __tag = null;
    JspWriter out;
    // The arguments mean no error page, a session, an 8192-byte buffer and autoflush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
      /*errorPageURL*/null, true, 8192, true);
    
    String contentType;

    contentType = "text/html;charset=UTF-8";

    response.setHeader("Content-Type", contentType);
    out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    // Tells the writer which encoding was used and whether encoding succeeded.
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    
    // Marks the base writer that error handling unwinds to.
    JspWriter monitorOut = out;
    request.getSession(true);
    try {
      response.setContentType(contentType);
      // Writes the form in one call, passing the source string as well as the bytes.
      byteWriter.write(block0Bytes, block0);
    
    } catch (Throwable throwable) {
      // Any other throwable goes on to cleanup and the page context's error handling.
      if (!(throwable instanceof SkipPageException)) {
        while ((out != null) && (out != monitorOut)) out = pageContext.popBody();
        // __tag is never assigned here, so nothing is released.
        _releaseTags(pageContext, __tag);
        pageContext.handlePageException(throwable);
      }

    } 
  }
}
