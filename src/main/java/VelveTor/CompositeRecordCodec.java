package VelveTor;

/**
 * A SEQUENCE of header, body and footer, encoded and decoded in that fixed order.
 */
class CompositeRecordCodec extends AsnElement
{
  HeaderElement headerPart;
  BodyElement bodyPart;
  FooterElement footerPart;

  public CompositeRecordCodec()
  {
    this.headerPart = new HeaderElement();
    this.bodyPart = new BodyElement();
    this.footerPart = new FooterElement();
    this.tag = 48;
  }

  @Override
  public void encode(AsnWriter dest) throws ProcessingException {
    AsnWriter work = new AsnWriter();
    this.headerPart.encode(work);
    this.bodyPart.encode(work);
    this.footerPart.encode(work);
    work.wrapWithTag(this.tag);
    dest.write(work.toByteArray());
  }

  @Override
  protected int decodeContent(byte[] buf, int pos)
  {
    // Decoding stops at the first part that fails, returning the position reached; the later parts
    // stay undecoded.
    int next = this.headerPart.decode(buf, pos);
    if (!this.headerPart.complete) return next;
    next = this.bodyPart.decode(buf, next);
    if (!this.bodyPart.complete) return next;
    next = this.footerPart.decode(buf, next);
    if (!this.footerPart.complete) return next;
    // Whatever follows the footer is passed to decodeRemaining.
    return decodeTrailer(buf, next);
  }
}
