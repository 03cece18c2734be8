/*
 * Four enum constants naming time units, from seconds up to days.
 */
package me.fenvenia.Enums;

public enum TimeFrame {
	SECOND, MINUTE, HOUR, DAY
}
