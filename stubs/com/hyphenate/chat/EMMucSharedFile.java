// Stand-in for the Easemob chat SDK's EMMucSharedFile (com.hyphenate.chat): named by group listeners only.
package com.hyphenate.chat;

public class EMMucSharedFile {
}
