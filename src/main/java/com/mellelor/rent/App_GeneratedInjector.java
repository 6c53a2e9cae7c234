/*
 * Contract whose one method, injectApp, injects dependencies into an App.
 */
package com.mellelor.rent;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
