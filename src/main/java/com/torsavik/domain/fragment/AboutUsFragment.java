/*
 * Empty placeholder class with no fields, methods or behaviour.
 */
package com.torsavik.domain.fragment;

public class AboutUsFragment {
}
