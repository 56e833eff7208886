// Stand-in for the host IDE class oracle.javatools.logging.LogUtils: logs a message with
// parameters and a throwable in one call.
package oracle.javatools.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class LogUtils {
  private LogUtils() {
  }

  public static void log(Logger logger, Level level, String message, Object[] params, Throwable thrown) {
    if (logger.isLoggable(level)) {
      LogRecord record = new LogRecord(level, message);
      record.setParameters(params);
      record.setThrown(thrown);
      record.setLoggerName(logger.getName());
      logger.log(record);
    }
  }
}
