/*
 * Stand-in for the application server's JSP factory, set as the default factory by
 * weblogic.Server. Its page context gives pages a writer that is a ByteWriter and writes straight
 * to the response's output stream in the response's character encoding. The members compiled
 * pages never call throw UnsupportedOperationException.
 */
package weblogic.servlet.jsp;

import java.io.IOException;
import java.util.Enumeration;

import javax.el.ELContext;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;

public class JspFactoryImpl extends JspFactory {

    public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response, String errorPageURL,
            boolean needsSession, int bufferSize, boolean autoFlush) {
        PageContextImpl pageContext = new PageContextImpl();
        pageContext.initialize(servlet, request, response, errorPageURL, needsSession, bufferSize, autoFlush);
        return pageContext;
    }

    public void releasePageContext(PageContext pageContext) {
        throw new UnsupportedOperationException();
    }

    public JspEngineInfo getEngineInfo() {
        throw new UnsupportedOperationException();
    }

    public JspApplicationContext getJspApplicationContext(ServletContext context) {
        throw new UnsupportedOperationException();
    }

    static class PageContextImpl extends PageContext {

        private JspWriter out;

        /**
         * This page context ignores every argument but the response. A JSP container's
         * PageContext.initialize also binds the request and, when needsSession is true, the
         * session. It gives the page a writer with the requested bufferSize and autoFlush and
         * keeps errorPageURL for handlePageException. Here pages always get an unbuffered writer
         * and no session.
         */
        public void initialize(Servlet servlet, ServletRequest request, ServletResponse response, String errorPageURL,
                boolean needsSession, int bufferSize, boolean autoFlush) {
            out = new ResponseByteWriter(response);
        }

        public JspWriter getOut() {
            return out;
        }

        public void handlePageException(Exception e) throws ServletException, IOException {
            handlePageException((Throwable) e);
        }

        /**
         * A JSP container's handlePageException forwards to the error page when one was given.
         * This stub never forwards: it rethrows an IOException or ServletException as it is and
         * wraps any other Throwable in a ServletException.
         */
        public void handlePageException(Throwable t) throws ServletException, IOException {
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw t instanceof ServletException ? (ServletException) t : new ServletException(t);
        }

        public void release() {
            throw new UnsupportedOperationException();
        }

        public HttpSession getSession() {
            throw new UnsupportedOperationException();
        }

        public Object getPage() {
            throw new UnsupportedOperationException();
        }

        public ServletRequest getRequest() {
            throw new UnsupportedOperationException();
        }

        public ServletResponse getResponse() {
            throw new UnsupportedOperationException();
        }

        public Exception getException() {
            throw new UnsupportedOperationException();
        }

        public ServletConfig getServletConfig() {
            throw new UnsupportedOperationException();
        }

        public ServletContext getServletContext() {
            throw new UnsupportedOperationException();
        }

        public void forward(String relativeUrlPath) {
            throw new UnsupportedOperationException();
        }

        public void include(String relativeUrlPath) {
            throw new UnsupportedOperationException();
        }

        public void include(String relativeUrlPath, boolean flush) {
            throw new UnsupportedOperationException();
        }

        public void setAttribute(String name, Object value) {
            throw new UnsupportedOperationException();
        }

        public void setAttribute(String name, Object value, int scope) {
            throw new UnsupportedOperationException();
        }

        public Object getAttribute(String name) {
            throw new UnsupportedOperationException();
        }

        public Object getAttribute(String name, int scope) {
            throw new UnsupportedOperationException();
        }

        public Object findAttribute(String name) {
            throw new UnsupportedOperationException();
        }

        public void removeAttribute(String name) {
            throw new UnsupportedOperationException();
        }

        public void removeAttribute(String name, int scope) {
            throw new UnsupportedOperationException();
        }

        public int getAttributesScope(String name) {
            throw new UnsupportedOperationException();
        }

        public Enumeration<String> getAttributeNamesInScope(int scope) {
            throw new UnsupportedOperationException();
        }

        public ExpressionEvaluator getExpressionEvaluator() {
            throw new UnsupportedOperationException();
        }

        public VariableResolver getVariableResolver() {
            throw new UnsupportedOperationException();
        }

        public ELContext getELContext() {
            throw new UnsupportedOperationException();
        }
    }

    static class ResponseByteWriter extends JspWriter implements ByteWriter {

        private final ServletResponse response;
        private String initEncoding;
        private boolean encodedBytesOk;

        ResponseByteWriter(ServletResponse response) {
            super(NO_BUFFER, true);
            this.response = response;
        }

        public void setInitCharacterEncoding(String encoding, boolean encodedBytesOk) {
            this.initEncoding = encoding;
            this.encodedBytesOk = encodedBytesOk;
        }

        public void write(byte[] bytes, String text) throws IOException {
            if (encodedBytesOk && bytes != null && response.getCharacterEncoding().equalsIgnoreCase(initEncoding)) {
                response.getOutputStream().write(bytes);
            } else {
                write(text);
            }
        }

        public void write(char[] chars, int offset, int length) throws IOException {
            response.getOutputStream().write(new String(chars, offset, length).getBytes(response.getCharacterEncoding()));
        }

        public void newLine() throws IOException {
            write(System.lineSeparator());
        }

        public void print(boolean b) throws IOException {
            write(String.valueOf(b));
        }

        public void print(char c) throws IOException {
            write(String.valueOf(c));
        }

        public void print(int i) throws IOException {
            write(String.valueOf(i));
        }

        public void print(long l) throws IOException {
            write(String.valueOf(l));
        }

        public void print(float f) throws IOException {
            write(String.valueOf(f));
        }

        public void print(double d) throws IOException {
            write(String.valueOf(d));
        }

        public void print(char[] s) throws IOException {
            write(s);
        }

        public void print(String s) throws IOException {
            write(String.valueOf(s));
        }

        public void print(Object o) throws IOException {
            write(String.valueOf(o));
        }

        public void println() throws IOException {
            newLine();
        }

        public void println(boolean b) throws IOException {
            print(b);
            newLine();
        }

        public void println(char c) throws IOException {
            print(c);
            newLine();
        }

        public void println(int i) throws IOException {
            print(i);
            newLine();
        }

        public void println(long l) throws IOException {
            print(l);
            newLine();
        }

        public void println(float f) throws IOException {
            print(f);
            newLine();
        }

        public void println(double d) throws IOException {
            print(d);
            newLine();
        }

        public void println(char[] s) throws IOException {
            print(s);
            newLine();
        }

        public void println(String s) throws IOException {
            print(s);
            newLine();
        }

        public void println(Object o) throws IOException {
            print(o);
            newLine();
        }

        public void clear() throws IOException {
            throw new IOException("this writer has no buffer to clear");
        }

        public void clearBuffer() {
        }

        public void flush() throws IOException {
            response.getOutputStream().flush();
        }

        /**
         * Unlike JspWriter.close, the response's output stream is only flushed, not closed, so
         * writes after close still reach the response instead of throwing IOException.
         */
        public void close() throws IOException {
            flush();
        }

        public int getRemaining() {
            return 0;
        }
    }
}
