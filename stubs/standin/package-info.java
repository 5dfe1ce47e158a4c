// Stand-in: placeholder for the launcher package (replaced by the launcher).
package standin;
