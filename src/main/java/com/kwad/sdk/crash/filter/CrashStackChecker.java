/*
 * Decides whether a crash belongs to the SDK by scanning stack traces. isSdkCrash collects the
 * traces of a throwable and up to four of its causes. containsFilteredStack reports a match as
 * soon as any single trace passes matchesStackFilter. That filter reads include and exclude
 * keyword lists from CrashConfigManager on every call and tests them as substrings of each frame's
 * class name.
 */
package com.kwad.sdk.crash.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.CrashConfigManager;

import java.util.ArrayList;
import java.util.List;

public final class CrashStackChecker {
   /**
    * Returns on the first matching trace, so an empty list gives false.
    */
   private static boolean containsFilteredStack(@NonNull List<StackTraceElement[]> stacks) {
      for (StackTraceElement[] stack : stacks) {
         if (matchesStackFilter(stack)) {
            return true;
         }
      }

      return false;
   }

   // A stack matches when it contains an included class and none of the excluded ones;
   // without an include list every non-empty stack matches.
   private static boolean matchesStackFilter(StackTraceElement[] stack) {
      boolean matched = false;
      if (stack != null && stack.length != 0) {
         String[] included = CrashConfigManager.getInstance().getIncludedClassKeywords();
         if (included == null || included.length == 0) {
            return true;
         }

         for (String keyword : included) {
            // Each pass overwrites matched, so it ends true only if the loop broke on a hit; if no
            // keyword is found it stays false and the exclude step is skipped.
            matched = stackContainsClass(stack, keyword);
            if (matched) {
               break;
            }
         }

         if (matched) {
            String[] excluded = CrashConfigManager.getInstance().getExcludedClassKeywords();
            // Exclusions are checked only after an include matched, and one hit on any frame
            // vetoes the whole stack.
            for (String keyword : excluded) {
               if (stackContainsExcluded(stack, keyword)) {
                  return false;
               }
            }
         }
      }

      return matched;
   }

   private static boolean stackContainsClass(@NonNull StackTraceElement[] stack, String keyword) {
      for (StackTraceElement element : stack) {
         String className = element.getClassName();
         // This is a substring test, so the keyword "kwad" matches "com.kwad.sdk.Foo" and any
         // other class name containing those letters.
         if (!TextUtils.isEmpty(className) && className.contains(keyword)) {
            Logger.d(StringDecoder.decode(""), (new StringBuilder(StringDecoder.decode(""))).append(className).append(StringDecoder.decode("")).append(keyword).toString());
            return true;
         }
      }

      return false;
   }

   private static boolean stackContainsExcluded(StackTraceElement[] stack, String keyword) {
      for (StackTraceElement element : stack) {
         String className = element.getClassName();
         if (!TextUtils.isEmpty(className) && className.contains(keyword)) {
            Logger.d(StringDecoder.decode(""), (new StringBuilder(StringDecoder.decode(""))).append(className).append(StringDecoder.decode("")).append(keyword).toString());
            return true;
         }
      }

      return false;
   }

   public static boolean isSdkCrash(@NonNull Throwable throwable) {
      ArrayList stacks = new ArrayList(5);

      // Collects the stack traces of at most five levels of the cause chain.
      for (int i = 0; i < 5; ++i) {
         // The first entry is the throwable itself, so a chain A caused by B caused by C yields
         // three arrays, and the loop breaks when C's cause is null.
         stacks.add(throwable.getStackTrace());
         throwable = throwable.getCause();
         if (throwable == null) {
            break;
         }
      }

      return containsFilteredStack(stacks);
   }
}
