package F1;

/** Stand-in for the Play Billing pending purchases parameters. */
public final class i_2 {
}
