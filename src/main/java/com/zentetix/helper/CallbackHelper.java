package com.zentetix.helper;

// Callback for ActionBarHelper search events; each caller overrides the form its event passes
public class CallbackHelper {
   // typed or submitted text
   public void run(String text) {
   }

   // click
   public void run() {
   }
}
