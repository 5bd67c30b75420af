/*
 * An empty class with no members or behaviour.
 */
package app.api.service;

public class ReservedApi {
}
